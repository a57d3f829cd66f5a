/*
 * Abstract binding base that only forwards the root view, local field count and component to
 * DataBindingBase.
 */
package app.ui.binding;

import android.view.View;

import base.DataBindingBase;

public abstract class BaseBinding extends DataBindingBase {
   public BaseBinding(View root, int localFieldCount, Object dataBindingComponent) {
      super(root, localFieldCount, dataBindingComponent);
   }
}
