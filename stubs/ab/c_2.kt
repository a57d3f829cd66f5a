// Stand-in for kotlinx.coroutines.sync.Mutex as shrunk ab.c_2 (the DataStore's update lock): d(owner) = lock, f(owner) = unlock.
package ab

import kotlinx.coroutines.sync.Mutex

open class c_2 : a_2 {
    private val mutex = Mutex()

    suspend fun d(owner: Any?) = mutex.lock(owner)

    fun f(owner: Any?) = mutex.unlock(owner)
}
