/*
 * Abstract base for loading-placeholder bindings: it passes zero local fields and no component to
 * DataBindingBase, and keeps the ShimmerFrameLayout supplied by the subclass.
 */
package app.ui.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import base.DataBindingBase;

public abstract class ShimmerBinding extends DataBindingBase {
   public final ShimmerFrameLayout shimmerLayout;

   public ShimmerBinding(View root, ShimmerFrameLayout shimmerLayout) {
      super(root, 0, null);
      this.shimmerLayout = shimmerLayout;
   }
}
