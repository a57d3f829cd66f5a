// Stand-in for the data-binding library's own mapper (androidx.databinding.library.baseAdapters.DataBinderMapperImpl): binds no layouts.
package androidx.databinding.library.baseAdapters

import android.view.View
import databinding.BinderMapper
import databinding.DataBindingBase

class DataBinderMapperImpl : BinderMapper() {
    override fun getDataBinder(layoutId: Int, view: View): DataBindingBase? = null

    override fun getDataBinder(views: Array<View>, layoutId: Int): DataBindingBase? = null
}
