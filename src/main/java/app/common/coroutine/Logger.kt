package app.common.coroutine

import android.util.Log
import app.logging.LogFactory

/**
 * The logger facade. With [level] 1, calls are forwarded to every logger in [LogFactory.loggers];
 * with [level] 0, messages are prepared and dropped; with any other [level], logging a message throws.
 */
class Logger(val level: Int) {

    /**
     * This tag is per thread. setTag writes the loggers' tags, never this one.
     */
    val tag = ThreadLocal<String>()

    fun log(priority: Int, message: String?, vararg args: Any?) {
        // This thread's tag is cleared on every call, so it does not carry over into later
        // messages.
        if (tag.get() != null) tag.remove()
        // A null or empty message stops here, before any formatting.
        message?.takeUnless { it.isEmpty() }?.let {
            // Formatting runs only when args are given, so a message containing a literal "%" and
            // no args passes through unchanged.
            val msg = if (args.isNotEmpty()) it.format(*args) else it
            when (level) {
                0 -> Unit
                else -> throw AssertionError()
            }
        }
    }

    /**
     * At level 1 the message and args reach each logger unformatted, including a null or empty
     * message.
     */
    fun warn(message: String?, vararg args: Any?): Unit =
        if (level == 1) LogFactory.loggers.forEach { it.warn(message, *args) }
        else log(Log.WARN, message, *args)

    fun info(message: String?, vararg args: Any?): Unit =
        if (level == 1) LogFactory.loggers.forEach { it.info(message, *args) }
        else log(Log.INFO, message, *args)

    fun error(message: String?, vararg args: Any?): Unit =
        if (level == 1) LogFactory.loggers.forEach { it.error(message, *args) }
        else log(Log.ERROR, message, *args)


    fun debug(message: String?, vararg args: Any?): Unit =
        if (level == 1) LogFactory.loggers.forEach { it.debug(message, *args) }
        else log(Log.DEBUG, message, *args)

    fun setTag(tag: String) {
        LogFactory.loggers.forEach { it.tag.set(tag) }
    }

    // Short names the callers use: tag(t) sets the tag like setTag, and log(message) logs at
    // debug.
    fun tag(tag: String): Unit = setTag(tag)

    fun log(message: String?, vararg args: Any?): Unit = debug(message, *args)
}
