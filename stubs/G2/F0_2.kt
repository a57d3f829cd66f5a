// Stand-in for androidx.core.view.WindowInsetsControllerCompat (shrunk G2.F0_2): `a` is its implementation.
package G2

class F0_2(@JvmField val a: D0_2)
