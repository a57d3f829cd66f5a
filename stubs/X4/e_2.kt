// Stand-in for Facebook's activate-app manager (shrunk X4.e_2): h = activation already queued, a = the manager; activations kept in memory.
package X4

object e_2 {
    @JvmField
    var h: Boolean = false

    @JvmStatic
    val a: Any
        get() = this

    @JvmField
    val activatedAppIds: MutableList<String?> = java.util.Collections.synchronizedList(ArrayList())
}
