// Stand-in for Jetpack Compose runtime (androidx.compose.runtime.internal, shrunk W0.b_2): rememberComposableLambda(key, block, composer).
package W0

object b_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(key: Int, block: Any?, composer: O0.p_2): a_2 = a_2(key, block, true)
}
