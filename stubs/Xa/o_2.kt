// Stand-in for kotlinx.coroutines.scheduling's IO dispatcher (shrunk Xa.o_2): a = Dispatchers.IO.
package Xa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object o_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
