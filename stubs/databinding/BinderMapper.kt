// Stand-in for androidx.databinding.DataBinderMapper (databinding.BinderMapper).
package databinding

import android.view.View

abstract class BinderMapper {
    /**
     * Takes no DataBindingComponent, unlike androidx's DataBinderMapper, whose getDataBinder
     * receives one as its first argument.
     */
    abstract fun getDataBinder(layoutId: Int, view: View): DataBindingBase?

    abstract fun getDataBinder(views: Array<View>, layoutId: Int): DataBindingBase?

    open fun collectDependencies(): List<BinderMapper> = emptyList()
}
