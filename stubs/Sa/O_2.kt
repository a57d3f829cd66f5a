// Stand-in for kotlinx.coroutines.Dispatchers (shrunk Sa.O_2): b = Dispatchers.Main.
package Sa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object O_2 {
    @JvmStatic
    val b: CoroutineDispatcher get() = Dispatchers.Main
}
