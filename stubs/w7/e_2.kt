// Stand-in for Firebase Performance TransportManager (shrunk w7.e_2): keeps finished network metrics in memory.
package w7

class e_2 {
    @JvmField
    val sent: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList())
}
