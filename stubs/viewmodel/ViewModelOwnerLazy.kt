// Stand-in for AndroidX lifecycle's view-model lazy (androidx.fragment.app.createViewModelLazy) under the name the app imports: hands on to the real ViewModelLazy.
package viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The view model of [viewModelClass] in the store of the owner [ownerProducer] gives, made by the
 * owner's default factory (for a fragment: the injecting one, with its arguments as saved state).
 */
@Suppress("FunctionName")
fun <VM : ViewModel> ViewModelOwnerLazy(
    viewModelClass: KClass<VM>,
    ownerProducer: () -> ViewModelStoreOwner,
): Lazy<VM> = ViewModelLazy(
    viewModelClass,
    { ownerProducer().viewModelStore },
    {
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
    },
    {
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    },
)
