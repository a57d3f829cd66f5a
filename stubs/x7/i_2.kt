// Stand-in for Firebase Performance Timer (shrunk x7.i_2): c() = elapsed micros since creation.
package x7

class i_2 {
    private val startNanos = System.nanoTime()

    fun c(): Long = (System.nanoTime() - startNanos) / 1000L
}
