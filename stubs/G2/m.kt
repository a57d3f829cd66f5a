// Stand-in for androidx.lifecycle.ViewModelProvider (shrunk G2.m): y(kclass, key) = get(key, kclass), through the real provider.
package G2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class m(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider.create(store, factory, extras)

    fun <T : ViewModel> y(modelClass: KClass<T>, key: String): T = provider[key, modelClass]
}
