// Stand-in for Firebase inject Provider (shrunk d7.b_2).
package d7

fun interface b_2 {
    fun get(): Any?
}
