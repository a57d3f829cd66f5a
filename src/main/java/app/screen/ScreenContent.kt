/*
 * Builds the body of two dialogs inside a Compose composition, chosen by kind. Kind 0 lays out a
 * time picker above a row with dismiss and confirm buttons. Kind 1 lays out a titled exit prompt
 * with two buttons and a native ad after them. Each public constructor fixes the kind and stores
 * its arguments in state, action and content, and invoke casts them back according to that kind.
 * Click handlers are ActionRunner or ActionInvoker objects, and each one is rebuilt and passed to
 * composer.b0 only when its change checks report true or composer.G returns O0.l.a.
 */
package app.screen

import L0.B2
import L0.D_2
import L0.V1_2
import L0.a2_2
import L0.d0_2
import L0.y2_2

import app.ads2.AdsManager

import androidx.compose.foundation.layout.HorizontalAlignElement

import theme.AppColors
import theme.Typography

import w0.a0_2
import w0.c0_2
import w0.z_2
import com.pridatra.flaskalert.R

class ScreenContent private constructor(
    val kind: Int,
    val state: Any?,
    val action: Function0<Unit>,
    val content: Function<*>
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 0: state is the picker state read on confirm, action runs on dismiss, and content
     * receives the chosen hour and minute.
     */
    constructor(state: B2, action: Function0<Unit>, content: Function2<Int, Int, Unit>) : this(0, state, action, content)

    /**
     * Kind 1, with its parameters reordered for the primary constructor: action and state are the
     * two callbacks the first button runs in that order, and content backs the second button.
     */
    constructor(action: Function0<Unit>, state: Function0<Unit>, content: Function0<Unit>) : this(1, state, action, content)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val callback = content
        val empty = O0.l.a
        val stateValue = state
        val modifier = a1.l.a
        when (kind) {
            0 -> {
                val composer = p0 as O0.p_2
                // When the low two bits of p1 equal 2 and composer.x() returns true, composer.L()
                // is called and no content is built on this pass. For example, p1 of 6 gives 6 and
                // 3 = 2, so the x() check applies, while p1 of 3 always builds the layout.
                if (((p1 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val clipped = v6.b_2.j(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), D0.e_2.a(10f))
                    val surfaceColor = h1.w_2.e
                    val columnModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(clipped, surfaceColor,
                        h1.r_2.a), 16f)
                    val columnPolicy = z_2.a(w0.m.b, a1.b_2.o, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = a1.p_2.e(composer, columnModifier)
                    val nodeFactory = z1.j_2.b
                    // Each node opens with composer.V. Then composer.l with nodeFactory runs when
                    // composer.O is true, or composer.e0 runs otherwise. After that, the measure
                    // policy, locals, key hash and modifier are applied through O0.q_2.X, and the
                    // row below repeats these steps with the same setters.
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = z1.j_2.e
                    O0.q_2.X(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.d
                    O0.q_2.X(composer, columnLocals, setLocals)
                    val setKeyHash = z1.j_2.f
                    // The key hash setter runs only when composer.O is true or composer.G returns
                    // something other than the key hash read before the node was opened.
                    if (composer.O || composer.G() != columnKeyHash) {
                        com.google.android.gms.ads.internal.client.a_2.j(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = z1.j_2.c
                    O0.q_2.X(composer, columnMaterialized, setModifier)
                    val pickerModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val primary = AppColors.primary
                    // dialColor is a var only because the fallback below may replace it with
                    // defaults.a.
                    var dialColor = h1.r_2.d(4292730333L)
                    val contentColor = h1.w_2.b
                    val unselectedPeriodColor = h1.r_2.d(4292730333L)
                    val unselectedTimeColor = h1.r_2.d(4292730333L)
                    val periodBorderColor = h1.w_2.i
                    // defaults is d0_2.i applied to what composer.k returns for D_2.a. It supplies
                    // the fallback for all fourteen colors, with fields a through n matching the
                    // order in which the colors are passed to a2_2.
                    val defaults = d0_2.i(composer.k(D_2.a) as L0.B_2)
                    // 16L marks an unspecified color, which falls back to the picker defaults.
                    if (dialColor == 16L) {
                        dialColor = defaults.a
                    }
                    // Every color below uses the same 16L test as dialColor.
                    // timeSelectorSelectedContainerColor writes the test reversed but resolves the
                    // same way, so the selector, the selected period container and the selected
                    // time container all take AppColors.primary unless it is 16L.
                    val selectorColor = if (primary != 16L) primary else defaults.b
                    val containerColor: Long
                    if (surfaceColor != 16L) {
                        containerColor = surfaceColor
                    } else {
                        containerColor = defaults.c
                    }
                    val periodSelectorBorderColor = if (periodBorderColor != 16L) periodBorderColor else defaults.d
                    // surfaceColor is used twice, once for the column background and once as the
                    // selected clock-dial content color.
                    val clockDialSelectedContentColor = if (surfaceColor != 16L) surfaceColor else defaults.e
                    val clockDialUnselectedContentColor = if (contentColor != 16L) contentColor else defaults.f
                    val periodSelectorSelectedContainerColor = if (primary != 16L) primary else defaults.g
                    val periodSelectorUnselectedContainerColor = if (unselectedPeriodColor != 16L) unselectedPeriodColor else defaults.h
                    val periodSelectorSelectedContentColor = if (contentColor != 16L) contentColor else defaults.i
                    val periodSelectorUnselectedContentColor = if (contentColor != 16L) contentColor else defaults.j
                    val timeSelectorSelectedContainerColor = if (primary == 16L) defaults.k else primary
                    val timeSelectorUnselectedContainerColor = if (unselectedTimeColor != 16L) unselectedTimeColor else defaults.l
                    val timeSelectorSelectedContentColor = if (contentColor != 16L) contentColor else defaults.m
                    val timeSelectorUnselectedContentColor = if (contentColor != 16L) contentColor else defaults.n
                    val colors = a2_2(dialColor, selectorColor, containerColor, periodSelectorBorderColor,
                        clockDialSelectedContentColor, clockDialUnselectedContentColor, periodSelectorSelectedContainerColor,
                        periodSelectorUnselectedContainerColor, periodSelectorSelectedContentColor,
                        periodSelectorUnselectedContentColor, timeSelectorSelectedContainerColor,
                        timeSelectorUnselectedContainerColor, timeSelectorSelectedContentColor, timeSelectorUnselectedContentColor)
                    val pickerState = stateValue as B2
                    // The picker is handed the same pickerState object that the confirm handler
                    // later reads, so confirming passes along whatever the picker holds at that
                    // moment.
                    y2_2.g(pickerState, pickerModifier, colors, 0, composer, 48)
                    val horizontalAlignment = a1.b_2.q
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(HorizontalAlignElement(horizontalAlignment), 1.0f)
                    val rowPolicy = a0_2.a(w0.m.g(8f, horizontalAlignment), a1.b_2.l, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = a1.p_2.e(composer, rowModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    O0.q_2.X(composer, rowPolicy, setMeasurePolicy)
                    O0.q_2.X(composer, rowLocals, setLocals)
                    if (composer.O || composer.G() != rowKeyHash) {
                        com.google.android.gms.ads.internal.client.a_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    O0.q_2.X(composer, rowMaterialized, setModifier)
                    val dismissLabel = TimePickerLabels.dismissLabel
                    // The dismiss button receives action as it is, with no wrapper or change
                    // check, unlike the confirm button below.
                    d0_2.f(action, null, false, null, null, null, null, null, null, dismissLabel, composer, 805306368, 510)
                    val onConfirm = callback as Function2<*, *, *>
                    // `or` evaluates both composer.f and composer.h on every pass, so a change to
                    // either the callback or the picker state rebuilds the ActionRunner. It is
                    // also built on the first pass, when composer.G returns O0.l.a.
                    val changed = composer.f(onConfirm) or composer.h(pickerState)
                    var onClick = composer.G()
                    if (changed || onClick === empty) {
                        onClick = ActionRunner(0, onConfirm, pickerState)
                        composer.b0(onClick)
                    }
                    d0_2.f(onClick as Function0<Unit>, null, false, null, null, null, null, null, null, TimePickerLabels.confirmLabel, composer, 805306368,
                        510)
                    // The two p(true) calls close the row and then the column, matching the two V
                    // calls above.
                    composer.p(true)
                    composer.p(true)
                }
            }
            else -> {
                val composer = p0 as O0.p_2
                if (((p1 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // The kind 1 column uses 20f corners and a fixed dialog color. spacing (24f)
                    // goes both to b_2.i for the column modifier and to w0.m.h for its
                    // arrangement.
                    val clipped = v6.b_2.j(modifier, D0.e_2.a(20f))
                    val dialogColor = h1.r_2.d(4283782228L)
                    val rectangle = h1.r_2.a
                    val background = androidx.compose.foundation.a_2.b(clipped, dialogColor, rectangle)
                    val spacing = 24f
                    val columnModifier = androidx.compose.foundation.layout.b_2.i(background, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val arrangement = w0.m.a
                    val verticalAlignment = a1.b_2.m
                    val columnArrangement = w0.m.h(spacing, verticalAlignment)
                    val horizontalAlignment = a1.b_2.p
                    val columnPolicy = z_2.a(columnArrangement, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = a1.p_2.e(composer, columnModifier)
                    val nodeFactory = z1.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = z1.j_2.e
                    O0.q_2.X(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.d
                    O0.q_2.X(composer, columnLocals, setLocals)
                    val setKeyHash = z1.j_2.f
                    if (composer.O || composer.G() != columnKeyHash) {
                        com.google.android.gms.ads.internal.client.a_2.j(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = z1.j_2.c
                    O0.q_2.X(composer, columnMaterialized, setModifier)
                    val title = com.facebook.appevents.k_2.N(R.string.exit_dialog_title, composer)
                    val titleStyle = Typography.textStyle(700, 18, 0, composer, 4)
                    val primary = AppColors.primary
                    V1_2.b(title, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384,
                        0, 65530)
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.b_2.h(modifier,
                        32f, 0.0f, 2), 1.0f)
                    // The button row reuses horizontalAlignment and verticalAlignment from the
                    // column, passing 0f to w0.m.g.
                    val rowPolicy = a0_2.a(w0.m.g(0f, horizontalAlignment), verticalAlignment, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = a1.p_2.e(composer, rowModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    O0.q_2.X(composer, rowPolicy, setMeasurePolicy)
                    O0.q_2.X(composer, rowLocals, setLocals)
                    if (composer.O || composer.G() != rowKeyHash) {
                        com.google.android.gms.ads.internal.client.a_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    O0.q_2.X(composer, rowMaterialized, setModifier)
                    val firstLabel = com.facebook.appevents.k_2.N(R.string.exit_dialog_cancel, composer)
                    val firstStyle = Typography.textStyle(500, 16, 0, composer, 4)
                    // Both buttons receive 1.0f through c0_2.b and 16f corners, and a 12f item is
                    // emitted between them.
                    val weighted = c0_2.b(modifier, 1.0f)
                    val corner = 16f
                    val firstClipped = v6.b_2.j(weighted, D0.e_2.a(corner))
                    val onAction = action
                    val actionChanged = composer.f(onAction)
                    val onState = stateValue as Function0<Unit>
                    // The first handler is rebuilt when composer.f reports a change for either
                    // action or the state callback, or when nothing is stored yet. ActionRunner
                    // kind 1 then runs action followed by state.
                    val changed = actionChanged or composer.f(onState)
                    var firstClick = composer.G()
                    if (changed || firstClick === empty) {
                        firstClick = ActionRunner(1, onAction, onState)
                        composer.b0(firstClick)
                    }
                    val bordered = J.f_2.p(com.facebook.appevents.k_2.H(firstClipped, firstClick as Function0<Unit>, composer), 1f, h1.w_2.e,
                        D0.e_2.a(corner))
                    val verticalPadding = 8f
                    V1_2.b(firstLabel, androidx.compose.foundation.layout.b_2.h(bordered, 0.0f, verticalPadding, 1), 0L, 0L, null, null, null,
                        0L, null, T1.g_2(3), 0L, 0, false, 0, 0, null, firstStyle, composer, 0, 0, 65020)
                    v6.b_2.f(composer, androidx.compose.foundation.layout.d_2.k(modifier, 12f))
                    val secondLabel = com.facebook.appevents.k_2.N(R.string.exit_dialog_exit, composer)
                    val secondStyle = Typography.textStyle(500, 16, 0, composer, 4)
                    val secondClipped = v6.b_2.j(c0_2.b(modifier, 1.0f), D0.e_2.a(corner))
                    // The second handler depends only on content. ActionInvoker receives it
                    // together with 3 and is rebuilt only when composer.f reports a change or
                    // nothing is stored.
                    val onSecond = callback as Function0<Unit>
                    val secondChanged = composer.f(onSecond)
                    var secondClick = composer.G()
                    if (secondChanged || secondClick === empty) {
                        secondClick = ActionInvoker(onSecond, 3)
                        composer.b0(secondClick)
                    }
                    V1_2.b(secondLabel,
                        androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(com.facebook.appevents.k_2.H(secondClipped,
                        secondClick as Function0<Unit>, composer), primary, rectangle), 0.0f, verticalPadding, 1), 0L, 0L, null, null, null, 0L, null,
                        T1.g_2(3), 0L, 0, false, 0, 0, null, secondStyle, composer, 0, 0, 65020)
                    // This p(true) closes the row, so the ad call that follows is emitted in the
                    // column after the buttons, and the final p(true) closes the column.
                    composer.p(true)
                    com.facebook.appevents.p_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 0.0f, 6f, 0.0f, 0.0f, 13), h1.w_2.d, rectangle), AdsManager.getPrefs(), R.layout.native_mediumn, null,
                        R.layout.layout_shimmer_native, 0L, 0, false, null, false, composer, 70, 1000)
                    composer.p(true)
                }
            }
        }
        // Both kinds return Unit whether or not content was built.
        return Unit
    }
}
