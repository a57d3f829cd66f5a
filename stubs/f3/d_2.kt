// Stand-in for the lifecycle factory wrapper shrunk to f3.d_2: a ViewModelProvider.Factory that hands every request on to [factory].
package f3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class d_2(private val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        factory.create(modelClass, extras)
}
