// Stand-in for Timber's tree registry (timber.log.Timber: Forest + planted trees) under the shrunk name logroot.Logs.
// The trees are the app's app.common.coroutine.Logger (the merged Tree/Forest class): root is the forest (level 1).
package logroot

import app.common.coroutine.Logger

object Logs {
    /** The forest: forwards each call to every planted tree. */
    @JvmField val root: Logger = Logger(1)

    /** Planted trees; guarded by synchronizing on the list itself. */
    @JvmField val planted: ArrayList<Logger> = ArrayList()

    /** Copy of [planted] read by the forest without locking. */
    @JvmField @Volatile var plantedArray: Array<Logger> = emptyArray()
}
