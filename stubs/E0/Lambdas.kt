// Stand-in for Compose animation lambdas (shrunk E0.*): the AnimatedContent item content and the merged modifier lambdas.
package E0

class H0_2(
    @JvmField val contentMap: Any?,
    @JvmField val key: Any?,
    @JvmField val scope: Any?,
    @JvmField val content: W0.a_2,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        content.invoke(p1, key, p2, 0)
        return Unit
    }
}

class b1_2(@JvmField val capture: Any?, @JvmField val kind: Int) : (a1.o_2) -> a1.o_2 {
    override fun invoke(p1: a1.o_2): a1.o_2 = p1
}
