// Stand-in for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager: a fragment's component is an app.di.FragmentComponentImpl over the app's one component.
package dagger.hilt.android.internal.managers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.di.FragmentComponentImpl
import dagger.hilt.internal.GeneratedComponentManager

class FragmentComponentManager(private val fragment: Fragment) : GeneratedComponentManager<Any> {

    @Volatile
    private var component: Any? = null

    override fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(this) {
            if (component == null) {
                // Unlike Hilt, whose builder is given the fragment, the fragment is not passed in;
                // an unattached fragment makes requireActivity throw.
                component = FragmentComponentImpl(AppComponent.of(fragment.requireActivity()))
            }
            return component!!
        }
    }

    companion object {
        /** The activity under any number of context wrappers. */
        @JvmStatic
        fun findActivity(context: Context?): Activity? {
            var current = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
