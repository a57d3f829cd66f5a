/*
 * Draws one of four composable bodies chosen by kind, with arg and state as that body's inputs, o2
 * as the composer and o3 as an integer of flag bits. Kind 0 draws arg as text styled by state,
 * kind 1 shows ShowBanner, kind 2 builds the flash settings section with its two sliders, and
 * every other kind shows a ValueSlider. Kinds 0 to 2 first test bits of the flag integer and
 * composer.x(), and call composer.L() instead of drawing when they match. Kind 2 and the default
 * kind rebuild their click or change handler only when the callback differs or composer.G()
 * returns the empty marker; otherwise they reuse the earlier handler.
 */
package app.compose

import Ga.c_2
import I1.H_2
import L0.V1_2
import O0.g0_2
import O0.h0_2
import O0.l
import O0.p_2
import O0.q_2
import a1.o_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.ClickAction
import app.ads.PaidEventListener
import app.flash.FlashSettingsScreenKt
import led.TextLedState
import app.state.StringFormatter
import app.text.TextJoin
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.callbacks2.ColorSelectionHandler
import app.ui.callbacks2.SliderSection
import app.util.ValueHelper
import app.widget.ValueSlider
import h1.r_2
import h1.w_2
import w0.a0_2
import w0.c0_2
import w0.m
import w0.z_2
import z1.j_2
import com.pridatra.flaskalert.R

/**
 * kind picks the body, and arg and state are cast to a different type in each body, so a kind must
 * be paired with the argument types its branch expects.
 */
class ComposeLambda(
    val kind: Int,
    val arg: Any?,
    val state: Any?,
) : c_2 {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // The marker that composer.G() is compared against to tell whether a handler has been
        // created before.
        val empty = l.a
        return when (kind) {
            0 -> {
                val localModifier = o1 as o_2
                val composer = o2 as p_2
                // When neither bit of 6 is set, one is filled in from composer.f(localModifier): 4
                // if it returns true, 2 otherwise.
                var changed = (o3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(localModifier)) 4 else 2
                }
                // Only bits 16 and 2 set among 0x13 gives 18. For example, with an incoming 16 and
                // composer.f returning false, changed becomes 18, and composer.L() runs if
                // composer.x() is true.
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val textStyle = state as H_2
                    // changed shl 3 and 0x70 moves the modifier's bits into the next call's flag
                    // field; for example, 4 becomes 32, and 2 becomes 16.
                    V1_2.b(
                        arg as String, localModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, textStyle, composer, changed shl 3 and 0x70, 3072, 57340
                    )
                }
                Unit
            }

            1 -> {
                val composer = o2 as p_2
                val changed = (o3 as Number).toInt()
                // Bit 0 of 0x11 must be clear and bit 16 set, so a value of 16 together with
                // composer.x() takes the composer.L() path.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    FlashSettingsScreenKt.ShowBanner(arg as PaidEventListener, state as Function1<*, *>, composer, 0)
                }
                Unit
            }

            // Builds a full-width node holding a divider, a title row with the app summary and
            // icon, a second divider, and two label-value rows, each followed by a slider driven
            // by optionState.
            2 -> {
                val composer = o2 as p_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val companion = a1.l.a
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                    val centerVertically = a1.b_2.m
                    val rowPolicy = z_2.a(m.h(8f, centerVertically), a1.b_2.p, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowContent = a1.p_2.e(composer, rowModifier)
                    // The same constructor and the four setters below are reused for all four
                    // layout nodes in this branch.
                    val constructor = j_2.b
                    // Emit the layout node, then set its measure policy, locals, key and modifier
                    composer.V()
                    // When composer.O is true the node is created from constructor; otherwise
                    // composer.e0() runs.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = j_2.e
                    q_2.X(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = j_2.d
                    q_2.X(composer, rowLocals, setLocals)
                    val setKey = j_2.f
                    // rowKey goes through a_2.j only when composer.O is true or the value from
                    // composer.G() differs from it.
                    if (composer.O || composer.G() != rowKey) {
                        com.google.android.gms.ads.internal.client.a_2.j(rowKey, composer, rowKey, setKey)
                    }
                    val setModifier = j_2.c
                    q_2.X(composer, rowContent, setModifier)

                    // The padding and height are shared by both dividers, so changing them here
                    // changes both.
                    val dividerPadding = 6f
                    val dividerModifier = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.b_2.h(companion, 0.0f, dividerPadding, 1), 1.0f
                    )
                    val dividerHeight = 1f
                    val dividerSized = androidx.compose.foundation.layout.d_2.d(dividerModifier, dividerHeight)
                    val baseColor = w_2.e
                    val dividerColor = w_2.b(baseColor, 0.06f)
                    val rectangle = r_2.a
                    ValueHelper.spacer(composer, androidx.compose.foundation.a_2.b(dividerSized, dividerColor, rectangle))

                    val clickModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                    val onClick = arg as Function0<*>
                    // The ClickAction is rebuilt only when onClick differs or nothing was stored
                    // yet; otherwise the object from composer.G() is reused, so each pass keeps
                    // the same handler.
                    val onClickChanged = composer.f(onClick)
                    var clickAction = composer.G()
                    if (onClickChanged || clickAction === empty) {
                        clickAction = ClickAction(onClick, 12)
                        composer.b0(clickAction)
                    }
                    val titleRowModifier =
                        com.facebook.appevents.k_2.I(clickModifier, clickAction as Function0<*>, composer)
                    val arrangementStart = m.a
                    val titleRowPolicy = a0_2.a(arrangementStart, centerVertically, composer, 48)
                    val titleRowKey = composer.P
                    val titleRowLocals = composer.m()
                    val titleRowContent = a1.p_2.e(composer, titleRowModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    q_2.X(composer, titleRowPolicy, setMeasurePolicy)
                    q_2.X(composer, titleRowLocals, setLocals)
                    if (composer.O || composer.G() != titleRowKey) {
                        com.google.android.gms.ads.internal.client.a_2.j(titleRowKey, composer, titleRowKey, setKey)
                    }
                    q_2.X(composer, titleRowContent, setModifier)
                    // The select_apps string is joined with ": " to form the label that comes
                    // before the summary.
                    V1_2.b(
                        TextJoin.join(com.facebook.appevents.k_2.N(R.string.select_apps, composer), ": "), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.textStyle(400, 14, 0, composer, 4), composer, 0, 0, 65534
                    )
                    val optionState = state as TextLedState
                    // The summary comes from summaryState's h() value wrapped with "(" and ")".
                    val summary = StringFormatter.wrap((optionState.summaryState as h0_2).h(), "(", ")")
                    val summaryStyle = AppTypography.textStyle(400, 14, 0, composer, 4)
                    val secondaryColor = AppColors.textSecondary
                    val startPadding = 10f
                    V1_2.b(
                        summary,
                        c0_2.b(
                            androidx.compose.foundation.layout.b_2.i(companion, startPadding, 0.0f, 0.0f, 0.0f, 14),
                            1.0f
                        ),
                        secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle,
                        composer, 384, 0, 65528
                    )
                    com.facebook.appevents.h_2.a(
                        androidx.compose.foundation.layout.d_2.h(companion, 20f), R.drawable.ic_select_apps, 0L, composer, 6, 4
                    )
                    // Matches the composer.V() of the title row, so the summary and icon stay
                    // inside it.
                    composer.p(true)

                    // Second divider, built the same way as the first.
                    ValueHelper.spacer(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.c(
                                    androidx.compose.foundation.layout.b_2.h(companion, 0.0f, dividerPadding, 1), 1.0f
                                ),
                                dividerHeight
                            ),
                            w_2.b(baseColor, 0.06f), rectangle
                        )
                    )

                    val firstRowModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                    val firstRowPolicy = a0_2.a(arrangementStart, centerVertically, composer, 48)
                    val firstRowKey = composer.P
                    val firstRowLocals = composer.m()
                    val firstRowContent = a1.p_2.e(composer, firstRowModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    q_2.X(composer, firstRowPolicy, setMeasurePolicy)
                    q_2.X(composer, firstRowLocals, setLocals)
                    if (composer.O || composer.G() != firstRowKey) {
                        com.google.android.gms.ads.internal.client.a_2.j(firstRowKey, composer, firstRowKey, setKey)
                    }
                    q_2.X(composer, firstRowContent, setModifier)
                    V1_2.b(
                        com.facebook.appevents.k_2.N(R.string.speed_flash, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, AppTypography.textStyle(400, 14, 0, composer, 4), composer, 0,
                        0, 65534
                    )
                    val firstArgs = arrayOfNulls<Any>(1)
                    firstArgs[0] = (optionState.firstState as h0_2).h()
                    val localConfiguration = AndroidCompositionLocals_androidKt.a
                    composer.k(localConfiguration)
                    val localContext = AndroidCompositionLocals_androidKt.b
                    // format_ms receives a single argument, the h() value of firstState, and the
                    // resources come from the context local.
                    val firstText = (composer.k(localContext) as Context).resources.getString(R.string.format_ms, *firstArgs)
                    val firstStyle = AppTypography.textStyle(400, 14, 0, composer, 4)
                    V1_2.b(
                        firstText,
                        androidx.compose.foundation.layout.b_2.i(companion, startPadding, 0.0f, 0.0f, 0.0f, 14),
                        secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstStyle,
                        composer, 432, 0, 65528
                    )
                    // Matches the composer.V() of the speed row, so the slider that follows sits
                    // outside that row.
                    composer.p(true)

                    val localFlag = L0.X_2.a
                    // The first slider is built from SliderSection(optionState, 1); the second
                    // uses kind 2.
                    q_2.a(
                        localFlag.a(false), W0.b_2.b(873903061, SliderSection(optionState, 1), composer), composer, 56
                    )

                    // Unlike the first row, this row's modifier adds startPadding through b_2.i
                    // before filling the width.
                    val secondRowModifier = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.b_2.i(companion, 0.0f, startPadding, 0.0f, 0.0f, 13), 1.0f
                    )
                    val secondRowPolicy = a0_2.a(arrangementStart, centerVertically, composer, 48)
                    val secondRowKey = composer.P
                    val secondRowLocals = composer.m()
                    val secondRowContent = a1.p_2.e(composer, secondRowModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    q_2.X(composer, secondRowPolicy, setMeasurePolicy)
                    q_2.X(composer, secondRowLocals, setLocals)
                    if (composer.O || composer.G() != secondRowKey) {
                        com.google.android.gms.ads.internal.client.a_2.j(secondRowKey, composer, secondRowKey, setKey)
                    }
                    q_2.X(composer, secondRowContent, setModifier)
                    V1_2.b(
                        com.facebook.appevents.k_2.N(R.string.time_flash, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, AppTypography.textStyle(400, 14, 0, composer, 4), composer, 0,
                        0, 65534
                    )
                    // Same formatting as the first row, but with the h() value of secondState.
                    val secondArgs = arrayOf<Any?>((optionState.secondState as h0_2).h())
                    composer.k(localConfiguration)
                    val secondText = (composer.k(localContext) as Context).resources.getString(R.string.format_ms, *secondArgs)
                    val secondStyle = AppTypography.textStyle(400, 14, 0, composer, 4)
                    V1_2.b(
                        secondText,
                        androidx.compose.foundation.layout.b_2.i(companion, startPadding, 0.0f, 0.0f, 0.0f, 14),
                        secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondStyle,
                        composer, 432, 0, 65528
                    )
                    // Matches the composer.V() of the time row.
                    composer.p(true)
                    q_2.a(
                        localFlag.a(false), W0.b_2.b(1146699966, SliderSection(optionState, 2), composer), composer, 56
                    )
                    // Matches the first composer.V() of this branch, for the outer node. Removing
                    // or moving any of these p(true) calls unbalances the V/p pairs.
                    composer.p(true)
                }
                Unit
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here. This branch does not test the flag
                // bits and always draws the slider.
                val composer = o2 as p_2
                // The slider value is the h() value of the PaidEventListener's state, cast to
                // g0_2.
                val value = ((arg as PaidEventListener).state as g0_2).h()
                val onChange = state as Function1<*, *>
                val onChangeChanged = composer.f(onChange)
                var changeHandler = composer.G()
                // Same reuse rule as clickAction: a new ColorSelectionHandler is built only when
                // onChange differs or nothing was stored yet.
                if (onChangeChanged || changeHandler === empty) {
                    changeHandler = ColorSelectionHandler(onChange, 1)
                    composer.b0(changeHandler)
                }
                ValueSlider.show(value, changeHandler as Function1<*, *>, composer, 0)
                Unit
            }
        }
    }
}
