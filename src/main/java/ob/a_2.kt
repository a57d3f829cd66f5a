package ob

import app.common.coroutine.Logger

/**
 * The logger facade as the shrunk code calls it: a_2.a is the forest; e(tag) sets the tag and
 * a/b/f log a message at debug/error/info.
 */
class a_2(private val logger: Logger) {

    fun e(tag: String) = logger.tag(tag)

    fun a(message: String?) = logger.debug(message)

    fun b(message: String?) = logger.error(message)

    fun f(message: String?) = logger.info(message)

    companion object {
        @JvmField
        val a = a_2(app.logging.LogFactory.logger)
    }
}
