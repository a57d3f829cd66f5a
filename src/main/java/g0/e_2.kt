package g0

/** The torch switch as the shrunk code calls it: f(enabled) turns the torch on or off. */
interface e_2 {
    fun f(enabled: Boolean)
}
