// Stand-in for Play Core's log formatter (shrunk J6.A_2): "tag : " + formatted message.
package J6

object A_2 {
    @JvmStatic
    fun j(tag: String, format: String, vararg args: Any?): String {
        val message = if (args.isEmpty()) format else try { String.format(java.util.Locale.US, format, *args) } catch (e: java.util.IllegalFormatException) { format + " " + args.joinToString() }
        return "$tag : $message"
    }
}
