package app.util

/**
 * Small helpers under one name. [text] hands its argument back unchanged: the app keeps such names
 * encoded and they are not decoded here. [spacer] draws an empty spacer with the given modifier.
 */
object ValueHelper {
    @JvmStatic
    fun text(value: String): String = value

    @JvmStatic
    fun spacer(composer: O0.p_2, modifier: a1.o_2) {
        v6.b_2.f(composer, modifier)
    }
}
