package app.logging

import app.common.coroutine.Logger
import logroot.Logs

/**
 * The app's logger facade (Timber-style). [logger] is the forest (Logs.root): it hands every
 * message on to the planted trees ([loggers]), which App plants at start (a
 * level-0 [Logger]).
 */
object LogFactory {

    @JvmStatic
    val logger: Logger
        get() = Logs.root

    /** The planted trees, read afresh on each call so a tree planted later is included. */
    @JvmStatic
    val loggers: List<Logger>
        get() = Logs.plantedArray.asList()
}
