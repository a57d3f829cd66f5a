// Stand-in for Compose foundation internals under invented names (anchored.AnchoredValue = a value anchored to a target, anchored.ValueProducer).
package anchored

class AnchoredValue(@JvmField val target: anchor.AnchorTarget, @JvmField var value: Float)

fun interface ValueProducer {
    fun produce(): Any?
}
