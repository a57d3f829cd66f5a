// Stand-in for Hilt's DefaultViewModelFactories.getActivityFactory under its shrunk name (v2.d_2.R).
package v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object d_2 {
    @JvmStatic
    fun R(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)
}
