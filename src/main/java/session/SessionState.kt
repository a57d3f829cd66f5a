/*
 * Holds one process-wide atomic flag, active, which starts as true.
 */
package session

import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide session flags. */
object SessionState {
    @JvmField
    val active = AtomicBoolean(true)
}
