// Stand-in for androidx.databinding.ViewDataBinding as the app's bindings name it (base.DataBindingBase).
package base

import android.view.View

abstract class DataBindingBase(root: View, localFieldCount: Int, bindingComponent: Any?) :
    databinding.DataBindingBase(root, localFieldCount, bindingComponent)
