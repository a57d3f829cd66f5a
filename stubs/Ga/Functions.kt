// Stand-in for Jetpack Compose UI viewinterop (shrunk Ga.c_2 / Ga.d_2): the three- and four-argument function types of the compiled lambdas.
package Ga

/** Function3 (AndroidViewBinding inflater, Modifier.layout block). */
interface c_2 : Function3<Any?, Any?, Any?, Any?>

/** Function4 whose body is a(p1..p4). */
interface d_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = a(p1, p2, p3, p4)
}
