// Stand-in for androidx.databinding.ViewDataBinding (databinding.DataBindingBase): root view `c`, mapBindings, setRootTag, requestRebind.
package databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup

abstract class DataBindingBase(root: View, localFieldCount: Int, bindingComponent: Any?) {

    /** The binding's root view. */
    @JvmField val c: View = root

    /** Marks every binding dirty and asks for a rebind. */
    abstract fun invalidateAll()

    abstract fun hasPendingBindings(): Boolean

    /** Marks [view] as bound by this binding (nothing looks the binding up from a view here). */
    @Suppress("UNUSED_PARAMETER")
    fun setRootTag(view: View) {
    }

    /** The bindings here hold no variables, so a rebind has nothing to set. */
    fun requestRebind() {
    }

    companion object {
        /**
         * Slot 0 is the root; every other view lands in the slot [ids] gives its id, or in slot N
         * when tagged "binding_N".
         */
        @JvmStatic
        fun mapBindings(root: View, count: Int, ids: SparseIntArray?): Array<Any?> {
            val out = arrayOfNulls<Any?>(count)
            out[0] = root
            fun visit(view: View) {
                val tag = view.tag
                val slot = when {
                    view === root -> -1
                    tag is String && tag.startsWith("binding_") -> tag.substring(8).toIntOrNull() ?: -1
                    ids != null && view.id != View.NO_ID -> ids.get(view.id, -1)
                    else -> -1
                }
                if (slot in 1 until count && out[slot] == null) out[slot] = view
                if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
            }
            visit(root)
            return out
        }
    }
}
