/*
 * Draws one of two composable bodies, chosen by kind. Kind 0 resets layoutScope, takes two
 * references from it, and emits a clickable box whose shadow, border and icon colours follow
 * whether the slot is active. It also emits a column constrained by RelativeConstraints on the box
 * reference, holding content shown only while the slot's mode is ItemModel.SOS. Kind 1 renders one
 * target of a transition: it picks the enter and exit transforms and keeps a visibility holder in
 * step with the current target. Both bodies build their blocks only when composer.G() yields the
 * empty marker or a tracked input reports a change, and store new ones through composer.b0.
 */
package app.ui.callbacks2

import A0.L_2
import androidx.compose.foundation.layout.Arrangement
import E0.H0_2
import E0.b1_2
import O0.X_2
import O0.d0_2
import O0.k0_2
import O0.o0_2
import app.ads.BannerSlot
import app.ui.AppColors
import app.ui.CardStyle
import app.ui.lambdas.SlotLambda
import app.purchases.ui.ItemModel
import h1.w_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import p0.H_2
import p0.I_2
import q0.l0_2
import w0.B_2
import w0.z_2
import x1.K_2

/**
 * The constructor used sets kind and decides what each untyped field holds, and invoke casts the
 * fields back to match.
 */
class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * 0 from the first constructor, 1 from the second. invoke sends every value other than 0 to
     * the transition branch.
     */
    @JvmField val kind: Int
    /**
     * Holds a d0_2 for kind 0 and an l0_2 transition for kind 1.
     */
    @JvmField val state: Any?
    @JvmField val key: Any?
    @JvmField val colors: Any?
    @JvmField val scope: Any?
    @JvmField val callback: Any?
    @JvmField val block: Function1<Any?, Any?>

    /**
     * Arity 2 passed to Lambda matches invoke's two arguments.
     */
    constructor(
        state: d0_2,
        layoutScope: a2.h_2,
        content: Function0<*>,
        slot: BannerSlot,
        onClick: Function0<*>,
        modeContent: Function1<Any?, Any?>
    ) : super(2) {
        kind = 0
        this.state = state
        key = layoutScope
        colors = content
        scope = slot
        callback = onClick
        block = modeContent
    }

    constructor(
        transition: l0_2,
        targetKey: Any?,
        transitionSpec: Function1<Any?, Any?>,
        transitionScope: p0.m,
        contentMap: Y0.r_2,
        content: W0.a_2
    ) : super(2) {
        // Field names do not match contents here: block holds transitionSpec, colors the
        // transition scope, callback the content map and scope the content. The kind 1 branch of
        // invoke reads them in that arrangement.
        kind = 1
        state = transition
        key = targetKey
        block = transitionSpec
        colors = transitionScope
        callback = contentMap
        scope = content
    }

    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        // Every composer.G() result is compared with this marker before a new value is built.
        val empty: X_2 = O0.l.a
        return when (kind) {
            0 -> {
                val composer = composerArg as O0.p_2
                // The body is replaced by composer.L() only when the low two bits of the flags
                // equal 2 and composer.x() is true. Flags 6 give 6 and 3 = 2; flags 7 give 3,
                // which always runs the body.
                if ((((flagsArg as Number).toInt()) and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    (state as d0_2).value = Unit
                    val layoutScope = key as a2.h_2
                    layoutScope.a.g.clear()
                    layoutScope.c = 0
                    composer.R(268952254)
                    var refs = layoutScope.b
                    // Created once with I3.l and kept on layoutScope for later runs.
                    if (refs == null) {
                        refs = I3.l(layoutScope, 29)
                        layoutScope.b = refs
                    }
                    val refsScope = refs.c as a2.h_2
                    val boxRef = refsScope.a()
                    val columnRef = refsScope.a()
                    val modifierCompanion = a1.l.a
                    // CenterConstraints.INSTANCE has no inputs, so it is stored only when nothing
                    // was stored before.
                    var centerBlock = composer.G()
                    if (centerBlock === empty) {
                        centerBlock = CenterConstraints.INSTANCE
                        composer.b0(centerBlock)
                    }
                    val boxConstraints = centerBlock as Function1<Any?, Any?>
                    val boxModifier = androidx.compose.foundation.layout.b_2.b(
                        androidx.compose.foundation.layout.d_2.c(a2.g_2(boxRef, boxConstraints), 0.4f), 1.0f
                    )
                    val slot = scope as BannerSlot
                    // Active slots use AppColors.highlight for shadow, border and icon tint.
                    // Inactive ones use w_2.e, taken at 0.1f through w_2.b for shadow and border.
                    val shadowColor = if (slot.isActive()) AppColors.highlight else w_2.b(w_2.e, 0.1f)
                    val elevation = 30f
                    val zeroDp = 0f
                    val shape: D0.d_2 = D0.e_2.a
                    val shadowed = d5.g_2.v(boxModifier, shadowColor, elevation, zeroDp, shape, false)
                    val borderColor = if (slot.isActive()) AppColors.highlight else w_2.b(w_2.e, 0.1f)
                    val clipped = v6.b_2.j(androidx.compose.foundation.a_2.b(shadowed, borderColor, shape), shape)
                    val onClick = callback as Function0<*>
                    // The wrapper is rebuilt when composer.f reports that onClick changed, so a
                    // new callback replaces the stored one.
                    val onClickChanged = composer.f(onClick)
                    var clickHandler = composer.G()
                    if (onClickChanged || clickHandler === empty) {
                        clickHandler = InvokeThenUnit(onClick as () -> Unit)
                        composer.b0(clickHandler)
                    }
                    val clickable = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.b_2.f(
                            com.facebook.appevents.k_2.H(clipped, clickHandler as Function0<*>, composer), 12f
                        ),
                        CardStyle.background, shape, 4
                    )
                    val boxPolicy: K_2 = w0.r_2.e(a1.b_2.g, false)
                    val boxKey = composer.P
                    val boxLocals: o0_2 = composer.m()
                    val boxMaterialized = a1.p_2.e(composer, clickable)
                    val nodeFactory: z1.o_2 = z1.j_2.b
                    // Emission order: composer.l(nodeFactory) when composer.O is true, otherwise
                    // composer.e0(). Then the measure policy, locals and modifier are set through
                    // O0.q_2.X. The composite key is written only when composer.O is true or
                    // composer.G() differs from boxKey.
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy: z1.i_2 = z1.j_2.e
                    O0.q_2.X(composer, boxPolicy, setMeasurePolicy)
                    val setLocals: z1.i_2 = z1.j_2.d
                    O0.q_2.X(composer, boxLocals, setLocals)
                    val setCompositeKey: z1.i_2 = z1.j_2.f
                    if (composer.O || composer.G() != boxKey) {
                        com.google.android.gms.ads.internal.client.a_2.j(boxKey, composer, boxKey, setCompositeKey)
                    }
                    val setModifier: z1.i_2 = z1.j_2.c
                    O0.q_2.X(composer, boxMaterialized, setModifier)
                    com.facebook.appevents.h_2.a(
                        androidx.compose.foundation.layout.d_2.b(modifierCompanion, 0.4f), 2131231127,
                        if (slot.isActive()) AppColors.highlight else w_2.e, composer, 6, 0
                    )
                    // Follows the box's single child. The column below repeats the same emission
                    // sequence with its own policy, locals and key.
                    composer.p(true)
                    val boxRefChanged = composer.f(boxRef)
                    var columnBlock = composer.G()
                    // Rebuilt when boxRef changes, so the column's constraints always name the
                    // current box reference.
                    if (boxRefChanged || columnBlock === empty) {
                        columnBlock = RelativeConstraints(boxRef, 0)
                        composer.b0(columnBlock)
                    }
                    val columnConstraints = columnBlock as Function1<Any?, Any?>
                    val columnModifier = androidx.compose.foundation.layout.d_2.c(a2.g_2(columnRef, columnConstraints), 1.0f)
                    val arrangement: Arrangement.Horizontal = w0.m.a
                    val columnPolicy: B_2 = z_2.a(w0.m.h(zeroDp, a1.b_2.m), a1.b_2.p, composer, 48)
                    val columnKey = composer.P
                    val columnLocals: o0_2 = composer.m()
                    val columnMaterialized = a1.p_2.e(composer, columnModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    O0.q_2.X(composer, columnPolicy, setMeasurePolicy)
                    O0.q_2.X(composer, columnLocals, setLocals)
                    if (composer.O || composer.G() != columnKey) {
                        com.google.android.gms.ads.internal.client.a_2.j(columnKey, composer, columnKey, setCompositeKey)
                    }
                    O0.q_2.X(composer, columnMaterialized, setModifier)
                    // Content comes from SlotLambda with this instance's block and is shown only
                    // while slot.currentMode() equals ItemModel.SOS.
                    androidx.compose.animation.a_2.b(
                        slot.currentMode() == ItemModel.SOS,
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 24f, 0.0f, 0.0f, 13),
                        null, null, null,
                        W0.b_2.b(416760169, SlotLambda(3, slot, block), composer),
                        composer, 1573254, 28
                    )
                    composer.p(true)
                    composer.p(false)
                }
                Unit
            }
            else -> {
                val composer = composerArg as O0.p_2
                if ((3 and (flagsArg as Number).toInt()) == 2 && composer.x()) {
                    composer.L()
                } else {
                    var remembered = composer.G()
                    val transitionScope = colors as p0.m
                    // The transform from block(transitionScope) is computed only when nothing is
                    // stored yet.
                    if (remembered === empty) {
                        remembered = block.invoke(transitionScope) as p0.w_2
                        composer.b0(remembered)
                    }
                    val contentTransform = remembered as p0.w_2
                    val transition = state as l0_2
                    val currentTarget = transition.f().b()
                    val targetKey = key
                    // Example: while the transition's current target equals targetKey, the exit is
                    // I_2.b. Once they differ, the exit is the b part of a freshly computed
                    // transform. composer.g receives the comparison, so a flip causes the exit to
                    // be recomputed.
                    val targetChanged = composer.g(currentTarget == targetKey)
                    var rememberedExit = composer.G()
                    if (targetChanged || rememberedExit === empty) {
                        rememberedExit = if (transition.f().b() == targetKey) I_2.b
                        else (block.invoke(transitionScope) as p0.w_2).b
                        composer.b0(rememberedExit)
                    }
                    val exit = rememberedExit as I_2
                    var rememberedVisibility = composer.G()
                    val targetStateHolder: k0_2 = transition.d
                    if (rememberedVisibility === empty) {
                        // Created once, with whether targetKey equals targetStateHolder's value.
                        rememberedVisibility = p0.j_2(targetKey == targetStateHolder.value)
                        composer.b0(rememberedVisibility)
                    }
                    val visibility = rememberedVisibility as p0.j_2
                    val enter: H_2 = contentTransform.a
                    val modifierCompanion = a1.l.a
                    val transformChanged = composer.h(contentTransform)
                    var measureBlock = composer.G()
                    // Depends only on contentTransform and is rebuilt when composer.h reports that
                    // it changed.
                    if (transformChanged || measureBlock === empty) {
                        measureBlock = b1_2(contentTransform, 4)
                        composer.b0(measureBlock)
                    }
                    val layoutModifier = androidx.compose.ui.layout.b_2.a(modifierCompanion, measureBlock as Ga.c_2)
                    val isCurrent = targetKey == targetStateHolder.value
                    // Updated on every run, so the modifier built from visibility follows the
                    // current target even though the holder itself is stored once.
                    visibility.a.value = isCurrent
                    val contentModifier = layoutModifier.l(visibility)
                    val keyChanged = composer.h(targetKey)
                    var keyBlock = composer.G()
                    // The key filter is rebuilt when targetKey changes, and the block after it
                    // when exit changes.
                    if (keyChanged || keyBlock === empty) {
                        keyBlock = p0.e_2(targetKey, 0)
                        composer.b0(keyBlock)
                    }
                    val keyFilter = keyBlock as Function1<Any?, Any?>
                    val exitChanged = composer.f(exit)
                    var disposeBlock = composer.G()
                    if (exitChanged || disposeBlock === empty) {
                        disposeBlock = L_2(exit, 8)
                        composer.b0(disposeBlock)
                    }
                    // Receives the filter, modifier, enter and exit transforms, and content built
                    // from the content map, targetKey, transitionScope and the stored content.
                    androidx.compose.animation.a_2.a(
                        transition, keyFilter, contentModifier, enter, exit, disposeBlock as Function2<Any?, Any?, Any?>,
                        W0.b_2.b(-616195562, H0_2(callback as Y0.r_2, targetKey, transitionScope, scope as W0.a_2, 1), composer),
                        composer, 12582912
                    )
                }
                Unit
            }
        }
    }
}
