// Stand-in for Hilt's ActivityComponentManager / ActivityRetainedComponentManager (pa.b_2): p() is the app's component; for the activity manager f is the retained manager, for the retained manager d is the activity and f the factory of its retained view model (pa.d_2).
package pa

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppComponent

class b_2 private constructor(@JvmField val d: ComponentActivity, retained: Boolean) : ra.b_2 {

    constructor(activity: ComponentActivity) : this(activity, false)

    @JvmField
    val f: Any = if (retained) RetainedFactory() else b_2(d, true)

    override fun p(): Any = AppComponent.of(d)

    private class RetainedFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST")
            return d_2() as T
        }
    }
}
