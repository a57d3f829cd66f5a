// Stand-in for kotlin.NoWhenBranchMatchedException (shrunk ua.n_2; the int is R8's merged-class kind).
package ua

class n_2(@JvmField val kind: Int) : RuntimeException()
