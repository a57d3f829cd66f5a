package app.ui.callbacks

import L0.B_2
import L0.D_2
import O0.l
import O0.p_2
import O0.q_2
import a1.o_2
import h1.r_2
import h1.w_2
import w0.m
import w0.z_2

internal class BannerAnimatedContent(
    @JvmField val modifier: o_2
) : Ga.d_2 {

    override fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val bannerSlot = p2 as ViewSlot?
        val composer = p3 as p_2
        val changed = (p4 as Number).toInt()
        val empty = l.a
        if (bannerSlot != null) {
            composer.R(-31539671)
            val base = a1.l.a
            val columnModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val measurePolicy = z_2.a(m.b, a1.b_2.o, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = a1.p_2.e(composer, columnModifier)
            val constructor = z1.j_2.b
            composer.V()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.e0()
            }
            q_2.X(composer, measurePolicy, z1.j_2.e)
            q_2.X(composer, locals, z1.j_2.d)
            val setKeyHash = z1.j_2.f
            if (composer.O || composer.G() != keyHash) {
                com.google.android.gms.ads.internal.client.a_2.j(keyHash, composer, keyHash, setKeyHash)
            }
            q_2.X(composer, materialized, z1.j_2.c)
            // Thin translucent line above the banner.
            val lineModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            // Both lines use this thickness, but the line below rebuilds its own modifier and
            // color instead of reusing sizedLine and lineColor, so a change to one line's look has
            // to be repeated in the other.
            val thickness = 0.6.toFloat()
            val sizedLine = androidx.compose.foundation.layout.d_2.d(lineModifier, thickness)
            val colorLocal = D_2.a
            val lineColor = w_2.b((composer.k(colorLocal) as B_2).a, 0.4f)
            val shape = r_2.a
            v6.b_2.f(composer, androidx.compose.foundation.a_2.b(sizedLine, lineColor, shape))
            composer.R(1632805833)
            // Recreate the view factory when the banner slot changed.
            val invalid = ((changed and 0x70) xor 0x30) > 32 && composer.f(bannerSlot) ||
                    (changed and 0x30) == 32
            // The invalid test above reads bits 0x10 to 0x40 of changed. With 0x20, the test
            // (changed and 0x30) == 32 holds and the factory is rebuilt. With 0x10, 0x10 xor 0x30
            // is 32, which is not above 32, so it is kept. With 0x00, the xor gives 48, so
            // composer.f(bannerSlot) decides. A new LambdaAction is also made when the stored
            // value still equals l.a.
            var factory = composer.G()
            if (invalid || factory === empty) {
                factory = LambdaAction(bannerSlot, 0)
                composer.b0(factory)
            }
            @Suppress("UNCHECKED_CAST")
            val viewFactory = factory as (Any?) -> Any?
            composer.p(false)
            androidx.compose.ui.viewinterop.a_2.a(
                viewFactory,
                androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                null,
                composer,
                48,
                4
            )
            // Same line below the banner.
            v6.b_2.f(
                composer,
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                        thickness
                    ),
                    w_2.b((composer.k(colorLocal) as B_2).a, 0.4f),
                    shape
                )
            )
            composer.p(true)
            composer.p(false)
        } else {
            composer.R(-30355068)
            composer.R(1938685489)
            var inflater = composer.G()
            if (inflater === empty) {
                // The stored value is replaced only while it equals l.a; ShimmerBannerInflater is
                // a single object, so every composition stores and reuses that same instance.
                inflater = ShimmerBannerInflater
                composer.b0(inflater)
            }
            composer.p(false)
            X1.l.a(inflater as Ga.c_2, modifier, null, composer, 6)
            composer.p(false)
        }
        return Unit
    }

}
