/*
 * Applies a caller's transform to the held value and writes the result through the writer only
 * when it differs from the current value. Calls made after the initialization flag is set throw
 * instead of running the transform.
 */
package app.datastore

import ab.a_2
import ab.c_2
import kotlin.jvm.internal.Ref

class DataUpdater<State : Any?>(
    val dataStore: a_2,
    val initialization: Ref.BooleanRef,
    val valueHolder: Ref.ObjectRef<Any?>,
    val migrations: DataWriter
) {
    // Runs the transform under the lock and writes only a changed value.
    @Suppress("UNCHECKED_CAST")
    suspend fun updateData(transform: suspend (State) -> State): State {
        // d runs before the try and f runs in finally, so f still runs when the check, the
        // transform or writeData throws.
        val lock = dataStore as c_2
        lock.d(null)
        try {
            if (initialization.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be " +
                        "called after initialization is complete."
                )
            }
            val newData = transform(valueHolder.element as State)
            // The comparison uses equals, so an equal result skips the write.
            if (newData != valueHolder.element) {
                migrations.writeData(newData)
                valueHolder.element = newData
            }
            return valueHolder.element as State
        } finally {
            lock.f(null)
        }
    }
}
