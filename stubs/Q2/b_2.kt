// Stand-in for androidx.databinding.DataBindingUtil's mapper (shrunk Q2.b_2, MergedDataBinderMapper): asks
// com.valdazo.flaskalert.DataBinderMapperImpl and its dependencies; b(layoutId, view) / c(views, layoutId) bind.
package Q2

import android.view.View
import databinding.BinderMapper
import databinding.DataBindingBase

class b_2 : BinderMapper() {

    private val mappers: List<BinderMapper> by lazy {
        val all = ArrayList<BinderMapper>()
        fun add(mapper: BinderMapper) {
            if (all.any { it.javaClass == mapper.javaClass }) return
            all.add(mapper)
            mapper.collectDependencies().forEach { add(it) }
        }
        add(com.valdazo.flaskalert.DataBinderMapperImpl())
        all
    }

    /**
     * Unlike the library's MergedDataBinderMapper, whose getDataBinder methods take a
     * DataBindingComponent and pass it to each mapper, these overloads take and pass none.
     */
    override fun getDataBinder(layoutId: Int, view: View): DataBindingBase? =
        mappers.firstNotNullOfOrNull { it.getDataBinder(layoutId, view) }

    override fun getDataBinder(views: Array<View>, layoutId: Int): DataBindingBase? =
        mappers.firstNotNullOfOrNull { it.getDataBinder(views, layoutId) }

    fun b(layoutId: Int, view: View): DataBindingBase =
        getDataBinder(layoutId, view) ?: throw IllegalArgumentException("No binding for layout $layoutId")

    fun c(views: Array<View?>, layoutId: Int): DataBindingBase =
        getDataBinder(views.requireNoNulls(), layoutId)
            ?: throw IllegalArgumentException("No binding for layout $layoutId")

    companion object {
        @JvmField val a = b_2()
    }
}
