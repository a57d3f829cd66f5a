// Stand-in for a shrunk Preconditions helper (j6.b_2): h(message, condition) = checkArgument.
package j6

class b_2 {
    companion object {
        @JvmStatic
        fun h(message: String, condition: Boolean) {
            if (!condition) throw IllegalArgumentException(message)
        }
    }
}
