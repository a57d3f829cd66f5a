// Stand-in for Hilt's dagger.hilt.android.internal.managers.ViewComponentManager (only its FragmentContextWrapper): the context a Hilt fragment hands out, wrapping the host activity.
package dagger.hilt.android.internal.managers

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

class ViewComponentManager {

    /** Wraps [base]; its layout inflater is a clone bound to this wrapper. */
    class FragmentContextWrapper(base: Context?, val fragment: Fragment) : ContextWrapper(base) {

        private var baseInflater: LayoutInflater? = null
        private var inflater: LayoutInflater? = null

        constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, fragment) {
            baseInflater = inflater
        }

        override fun getSystemService(name: String): Any? {
            if (LAYOUT_INFLATER_SERVICE != name) return baseContext.getSystemService(name)
            if (inflater == null) {
                val source = baseInflater ?: LayoutInflater.from(baseContext)
                inflater = source.cloneInContext(this)
            }
            return inflater
        }
    }
}
