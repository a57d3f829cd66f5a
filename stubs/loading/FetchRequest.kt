// Stand-in for a future-backed fetch request: fetch() produces its value.
package loading

fun interface FetchRequest {
    fun fetch(): Any?
}
