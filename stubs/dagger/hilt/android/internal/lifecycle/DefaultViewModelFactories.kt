// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories: view models whose constructor takes app bindings (App, PrefUtils, torch manager...) are built from app.di.AppComponent; others go to the default factory.
package dagger.hilt.android.internal.lifecycle

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppComponent

object DefaultViewModelFactories {

    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        InjectingFactory(fragment.requireActivity().applicationContext, delegate)

    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        InjectingFactory(activity.applicationContext, delegate)

    private class InjectingFactory(
        private val context: Context,
        private val delegate: ViewModelProvider.Factory,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val component = AppComponent.of(context)
            // The constructor with the most parameters that can all be supplied wins.
            for (constructor in modelClass.constructors.sortedByDescending { it.parameterCount }) {
                val args = constructor.parameterTypes.map { type ->
                    if (type == SavedStateHandle::class.java) extras.createSavedStateHandle()
                    else component.instanceOf(type)
                }
                // An empty list passes, so a public no-arg constructor is used here; Hilt builds
                // only @HiltViewModel classes this way and leaves others to delegate.
                if (args.all { it != null }) {
                    @Suppress("UNCHECKED_CAST")
                    return constructor.newInstance(*args.toTypedArray()) as T
                }
            }
            return delegate.create(modelClass, extras)
        }
    }
}
