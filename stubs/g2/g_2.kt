// Stand-in for ConstraintLayout core state helpers (shrunk g2.g_2): the guideline/barrier reference facade.
package g2

open class g_2(@JvmField val key: Any?)
