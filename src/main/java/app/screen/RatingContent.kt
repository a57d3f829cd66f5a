/*
 * Builds Compose content for four screens from one two-argument function object, picking the
 * branch by the kind given at construction and reading its input from the captured value. Kind 0
 * draws a rating card. In it, a remembered nullable selection feeds a derived rating, which picks
 * the icon, texts, star highlight and whether submit is clickable. Kind 1 draws a slider over a
 * settings value, kind 2 hands a banner callback on, and every other kind draws a widget action
 * row. Each branch reuses its stored callback unless none is stored or the composer reports that
 * the captured object changed.
 */
package app.screen

import L0.B1
import L0.V1_2
import L0.r1_2
import O0.Y0_2
import O0.d0_2
import O0.h0_2
import app.ads.BannerSlot
import app.banner.BannerSlotCallback
import app.settings.SettingChangeHandler
import app.settings.SettingsState
import app.widget.AnalyticsEventCallback
import com.pridatra.flaskalert.ui.screen.widget.WidgetFragment
import w0.a0_2
import w0.c0_2
import w0.z_2
import com.pridatra.flaskalert.R

/**
 * The captured value must match the type that kind expects: a two-argument function for 0,
 * SettingsState for 1, BannerSlot for 2, and WidgetFragment for anything else. Any other value
 * fails with ClassCastException when invoke casts it.
 */
class RatingContent(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be the O0.p_2 composer and p2 a Number, or the casts throw. Every branch ends by
     * returning Unit, so callers get no result from the drawn content.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Stored slots are compared against this marker: a match means nothing has been stored
        // there yet, so a fresh value is built.
        val empty = O0.l.a
        val target = captured
        when (kind) {
            0 -> {
                val composer = p1 as O0.p_2
                // Only the low two bits of p2 are tested. For example, p2 = 6 gives 6 and 3 = 2,
                // so if composer.x() is also true, only composer.L() runs and nothing below is
                // built. p2 = 7 gives 3, so the card is always built.
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = a1.l.a
                    // The base modifier is clipped with a 20f argument, then given a background
                    // and padded by 16f and 18f to form the outer card.
                    val clipped = v6.b_2.j(modifier, D0.e_2.a(20f))
                    val background = h1.w_2.e
                    val shape = h1.r_2.a
                    val cardModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.a_2.b(clipped, background, shape), 16f, 18f
                    )
                    val topStart = a1.b_2.b
                    val cardPolicy = w0.r_2.e(topStart, false)
                    val cardHash = composer.P
                    val cardLocals = composer.m()
                    // Each layout node below follows the same order. Read composer.P and
                    // composer.m(), then materialize the modifier, then call composer.V(). Then
                    // choose composer.l(constructor) or composer.e0() on composer.O. Then set the
                    // policy and locals. The hash setter runs only when composer.O is true or the
                    // stored value differs from the hash read earlier. The modifier is set last.
                    val cardMaterialized = a1.p_2.e(composer, cardModifier)
                    val constructor = z1.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = z1.j_2.e
                    O0.q_2.X(composer, cardPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.d
                    O0.q_2.X(composer, cardLocals, setLocals)
                    val setHash = z1.j_2.f
                    if (composer.O || composer.G() != cardHash) {
                        com.google.android.gms.ads.internal.client.a_2.j(cardHash, composer, cardHash, setHash)
                    }
                    val setModifier = z1.j_2.c
                    O0.q_2.X(composer, cardMaterialized, setModifier)

                    // Main column of the dialog
                    val zero = 0f
                    val verticalAlignment = a1.b_2.m
                    val contentArrangement = w0.m.h(zero, verticalAlignment)
                    val horizontalAlignment = a1.b_2.p
                    // The column, text column, star row and button row all pass 48 as the last
                    // argument, and they all reuse the same vertical and horizontal alignment
                    // objects.
                    val contentPolicy = z_2.a(contentArrangement, horizontalAlignment, composer, 48)
                    val contentHash = composer.P
                    val contentLocals = composer.m()
                    val contentMaterialized = a1.p_2.e(composer, modifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    O0.q_2.X(composer, contentPolicy, setMeasurePolicy)
                    O0.q_2.X(composer, contentLocals, setLocals)
                    if (composer.O || composer.G() != contentHash) {
                        com.google.android.gms.ads.internal.client.a_2.j(contentHash, composer, contentHash, setHash)
                    }
                    O0.q_2.X(composer, contentMaterialized, setModifier)

                    // Remembered selection and the rating derived from it
                    var selectionValue = composer.G()
                    if (selectionValue == empty) {
                        // The selection starts as null, so on first build no star is chosen, the
                        // hint text shows and submit stays disabled.
                        selectionValue = O0.q_2.O(null)
                        composer.b0(selectionValue)
                    }
                    val selection = selectionValue as d0_2
                    var ratingValue = composer.G()
                    if (ratingValue == empty) {
                        // The rating is derived from the selection through SelectedRatingProvider,
                        // and every later read of rating.value sees that derived value. It is not
                        // a second copy of the selection.
                        ratingValue = O0.q_2.G(SelectedRatingProvider(selection, 0))
                        composer.b0(ratingValue)
                    }
                    val rating = ratingValue as Y0_2
                    val iconModifier = androidx.compose.foundation.layout.d_2.h(modifier, 96f)
                    val selected = rating.value as Rating?
                    val iconRes = selected?.iconRes ?: R.drawable.ic_rate_default
                    com.facebook.appevents.h_2.b(iconModifier, iconRes, null, null, composer, 6, 12)

                    val spacing = 12f
                    val textModifier = androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, spacing, 1)
                    val textPolicy = z_2.a(w0.m.h(zero, verticalAlignment), horizontalAlignment, composer, 48)
                    val textHash = composer.P
                    val textLocals = composer.m()
                    val textMaterialized = a1.p_2.e(composer, textModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    O0.q_2.X(composer, textPolicy, setMeasurePolicy)
                    O0.q_2.X(composer, textLocals, setLocals)
                    if (composer.O || composer.G() != textHash) {
                        com.google.android.gms.ads.internal.client.a_2.j(textHash, composer, textHash, setHash)
                    }
                    O0.q_2.X(composer, textMaterialized, setModifier)
                    // The two branches each open with composer.R and a different integer and close
                    // with composer.p(false). This keeps the hint and the title/description groups
                    // apart, so switching between them does not mix their stored state.
                    if (rating.value == null) {
                        composer.R(-1310788274)
                        val hint = com.facebook.appevents.k_2.N(R.string.tell_us_rating, composer)
                        val hintStyle = app.theme.styleOf(400, 14)
                        V1_2.b(
                            hint, null, h1.w_2.b, 0L, null, null, null, 0L, null, T1.g_2(3), 0L, 0, false, 0, 0,
                            null, hintStyle, composer, 384, 0, 65018
                        )
                        composer.p(false)
                    } else {
                        composer.R(-1310425512)
                        // This branch was reached because rating.value was non-null, so the !!
                        // here and for the description rely on the value not changing between
                        // these reads.
                        val titleRating = (rating.value as Rating?)!!
                        val title = com.facebook.appevents.k_2.N(titleRating.titleRes, composer)
                        val titleStyle = app.theme.styleOf(600, 18)
                        val black = h1.w_2.b
                        V1_2.b(
                            title, androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 0.0f, 0.0f, 7f, 7), black, 0L,
                            null, null, null, 0L, null, T1.g_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0,
                            65016
                        )
                        val descriptionRating = (rating.value as Rating?)!!
                        val description = com.facebook.appevents.k_2.N(descriptionRating.descriptionRes, composer)
                        val descriptionStyle = app.theme.styleOf(400, 14)
                        V1_2.b(
                            description, null, black, 0L, null, null, null, 0L, null, T1.g_2(3), 0L, 0, false, 0, 2,
                            null, descriptionStyle, composer, 384, 24576, 48634
                        )
                        composer.p(false)
                    }
                    // This closes the text column opened above. The prompt that follows belongs to
                    // the main column again.
                    composer.p(true)
                    val prompt = com.facebook.appevents.k_2.N(R.string.tap_a_star, composer)
                    val promptStyle = app.theme.styleOf(700, 16)
                    // The same packed color value is used for the decoration icon further down.
                    val promptColor = h1.r_2.d(4294952704L)
                    V1_2.b(
                        prompt, null, promptColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        promptStyle, composer, 384, 0, 65530
                    )

                    // Box holding the star row and the decoration icon
                    val starsBoxModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val starsBoxPolicy = w0.r_2.e(topStart, false)
                    val starsBoxHash = composer.P
                    val starsBoxLocals = composer.m()
                    val starsBoxMaterialized = a1.p_2.e(composer, starsBoxModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    O0.q_2.X(composer, starsBoxPolicy, setMeasurePolicy)
                    O0.q_2.X(composer, starsBoxLocals, setLocals)
                    if (composer.O || composer.G() != starsBoxHash) {
                        com.google.android.gms.ads.internal.client.a_2.j(starsBoxHash, composer, starsBoxHash, setHash)
                    }
                    O0.q_2.X(composer, starsBoxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    // The star row sits 14f below the box top and is inset by 10f. The same 10f is
                    // reused later for the submit button's rounded shape.
                    val starsTopModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 14f, 0.0f, 0.0f, 13)
                    val inset = 10f
                    val starsRowModifier = androidx.compose.foundation.layout.b_2.h(starsTopModifier, inset, 0.0f, 2)
                    val starsRowPolicy = a0_2.a(w0.m.g(zero, horizontalAlignment), verticalAlignment, composer, 48)
                    val starsRowHash = composer.P
                    val starsRowLocals = composer.m()
                    val starsRowMaterialized = a1.p_2.e(composer, starsRowModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    O0.q_2.X(composer, starsRowPolicy, setMeasurePolicy)
                    O0.q_2.X(composer, starsRowLocals, setLocals)
                    if (composer.O || composer.G() != starsRowHash) {
                        com.google.android.gms.ads.internal.client.a_2.j(starsRowHash, composer, starsRowHash, setHash)
                    }
                    O0.q_2.X(composer, starsRowMaterialized, setModifier)
                    val one = Rating.ONE
                    // Every star gets the current rating, and each star's code decides its own
                    // highlight by comparing against it.
                    val oneSelected = rating.value as Rating?
                    var onSelectOne = composer.G()
                    if (onSelectOne == empty) {
                        // Each star's handler gets an index, 0 through 4 from first to fifth star.
                        // Like the selection, it is stored once and then reused, since its slot is
                        // never flagged as changed.
                        onSelectOne = RatingSelectionHandler(selection, 0)
                        composer.b0(onSelectOne)
                    }
                    @Suppress("UNCHECKED_CAST")
                    com.facebook.appevents.h_2.g(modifier, one, oneSelected, onSelectOne as Function1<Rating, Unit>, composer, 3126)
                    // Only the second and fourth stars get this extra modifier and pass 3120
                    // instead of 3126, so the first, third and fifth stars are laid out alike.
                    val twoModifier = c0_2.b(modifier, 1.0f)
                    val two = Rating.TWO
                    val twoSelected = rating.value as Rating?
                    var onSelectTwo = composer.G()
                    if (onSelectTwo == empty) {
                        onSelectTwo = RatingSelectionHandler(selection, 1)
                        composer.b0(onSelectTwo)
                    }
                    @Suppress("UNCHECKED_CAST")
                    com.facebook.appevents.h_2.g(twoModifier, two, twoSelected, onSelectTwo as Function1<Rating, Unit>, composer, 3120)
                    val three = Rating.THREE
                    val threeSelected = rating.value as Rating?
                    var onSelectThree = composer.G()
                    if (onSelectThree == empty) {
                        onSelectThree = RatingSelectionHandler(selection, 2)
                        composer.b0(onSelectThree)
                    }
                    @Suppress("UNCHECKED_CAST")
                    com.facebook.appevents.h_2.g(modifier, three, threeSelected, onSelectThree as Function1<Rating, Unit>, composer, 3126)
                    val fourModifier = c0_2.b(modifier, 1.0f)
                    val four = Rating.FOUR
                    val fourSelected = rating.value as Rating?
                    var onSelectFour = composer.G()
                    if (onSelectFour == empty) {
                        onSelectFour = RatingSelectionHandler(selection, 3)
                        composer.b0(onSelectFour)
                    }
                    @Suppress("UNCHECKED_CAST")
                    com.facebook.appevents.h_2.g(fourModifier, four, fourSelected, onSelectFour as Function1<Rating, Unit>, composer, 3120)
                    val five = Rating.FIVE
                    val fiveSelected = rating.value as Rating?
                    var onSelectFive = composer.G()
                    if (onSelectFive == empty) {
                        onSelectFive = RatingSelectionHandler(selection, 4)
                        composer.b0(onSelectFive)
                    }
                    @Suppress("UNCHECKED_CAST")
                    com.facebook.appevents.h_2.g(modifier, five, fiveSelected, onSelectFive as Function1<Rating, Unit>, composer, 3126)
                    // Closes the star row. The call at the end of this block closes the box that
                    // holds the row and the decoration icon.
                    composer.p(true)
                    val iconColor = h1.r_2.d(4294952704L)
                    // The decoration icon is aligned inside the box through the box scope, so it
                    // overlays the stars rather than taking a place in the row.
                    com.facebook.appevents.h_2.a(
                        androidx.compose.foundation.layout.d_2.k(boxScope.b(modifier, a1.b_2.d), 36f),
                        R.drawable.ic_rate_decor, iconColor, composer, 384, 0
                    )
                    composer.p(true)

                    // Feedback input
                    var feedbackValue = composer.G()
                    if (feedbackValue == empty) {
                        // The feedback text starts empty and is stored beside the selection. It is
                        // handed both to the input content and to the submit handler, so both
                        // share one value.
                        feedbackValue = O0.q_2.O("")
                        composer.b0(feedbackValue)
                    }
                    val feedback = feedbackValue as d0_2
                    com.facebook.applinks.b_2.b(
                        androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, spacing, 1),
                        D0.e_2.a(4f), 0L, 0.0f, W0.b_2.b(-608209798, FeedbackInputContent(feedback, 1), composer),
                        composer, 24582
                    )

                    // Submit button, enabled once a rating is selected
                    val buttonShape = v6.b_2.j(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), D0.e_2.a(inset))
                    // Clicking is allowed only once a rating exists. The background also switches
                    // from the accent color to h1.w_2.b adjusted with 0.1f.
                    val enabled = rating.value != null
                    @Suppress("UNCHECKED_CAST")
                    val onSubmit = target as Function2<Any?, Any?, Any?>
                    // A new captured function marks the slot as changed, which rebuilds the submit
                    // handler. Without this check, a handler built for an older function could be
                    // kept.
                    val submitChanged = composer.f(onSubmit)
                    var submitAction = composer.G()
                    if (submitChanged || submitAction == empty) {
                        // The handler holds the rating and feedback state objects themselves, not
                        // their current values, so it can read them when the click happens.
                        submitAction = RatingSubmitHandler(onSubmit, rating, feedback, 0)
                        composer.b0(submitAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val buttonModifier = androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.a_2.e(buttonShape, enabled, null, submitAction as Function0<Unit>, 6),
                            if (rating.value != null) app.theme.Palette.ACCENT else h1.w_2.b(h1.w_2.b, 0.1f), shape
                        ), 0.0f, spacing, 1
                    )
                    val buttonPolicy = a0_2.a(w0.m.g(zero, horizontalAlignment), verticalAlignment, composer, 48)
                    val buttonHash = composer.P
                    val buttonLocals = composer.m()
                    val buttonMaterialized = a1.p_2.e(composer, buttonModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    O0.q_2.X(composer, buttonPolicy, setMeasurePolicy)
                    O0.q_2.X(composer, buttonLocals, setLocals)
                    if (composer.O || composer.G() != buttonHash) {
                        com.google.android.gms.ads.internal.client.a_2.j(buttonHash, composer, buttonHash, setHash)
                    }
                    O0.q_2.X(composer, buttonMaterialized, setModifier)
                    V1_2.b(
                        com.facebook.appevents.k_2.N(R.string.rate_submit, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, app.theme.styleOf(600, 14), composer, 0, 0, 65534
                    )
                    // These three calls pair with the openings of the button row, the main column
                    // and the card, and they run in reverse order of opening.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }
            }
            1 -> {
                val composer = p1 as O0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val uiState = target as SettingsState
                    // The settings field must be an h0_2, and its h() result becomes the slider's
                    // current value.
                    val level = (uiState.batterySaverPercent as h0_2).h()
                    // The slider range runs from 0 to 100. The 99 passed below is forwarded
                    // unchanged.
                    val floatRange = La.a_2(0.0f, 100.0f)
                    val accent = app.theme.Palette.ACCENT
                    val sliderColors = r1_2.c(accent, h1.w_2.b(accent, 0.5f), accent, composer)
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(a1.l.a, 1.0f)
                    val changed = composer.f(uiState)
                    var onValueChange = composer.G()
                    // The handler is rebuilt whenever the settings object changes, so slider moves
                    // always reach the current SettingsState.
                    if (changed || onValueChange == empty) {
                        onValueChange = SettingChangeHandler(uiState, 2)
                        composer.b0(onValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    B1.a(level, onValueChange as Function1<Float, Unit>, fullWidth, false, floatRange, 99, null, sliderColors, null, composer, 196992, 328)
                }
            }
            2 -> {
                val composer = p1 as O0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val bannerSlot = target as BannerSlot
                    val changed = composer.f(bannerSlot)
                    var callback = composer.G()
                    if (changed || callback == empty) {
                        // The callback is stored for this banner slot and rebuilt only when the
                        // composer reports a different slot.
                        callback = BannerSlotCallback(bannerSlot, 1)
                        composer.b0(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    d5.g_2.g(callback as Function0<Unit>, composer, 0)
                }
            }
            else -> {
                val composer = p1 as O0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val widgetFragment = target as WidgetFragment
                    val shouldInvalidate = composer.f(widgetFragment)
                    var rememberedValue = composer.G()
                    if (shouldInvalidate || rememberedValue == empty) {
                        // The callback wraps the fragment with the fixed selector 15. It is
                        // rebuilt when the fragment changes and is passed as the row's action
                        // beside the widget title and back icon.
                        rememberedValue = AnalyticsEventCallback(widgetFragment, 15)
                        composer.b0(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    app.ui.util.UiUtils.ActionRow(null, R.string.widget_title, R.drawable.ic_back, 0, 0L, 0L, rememberedValue as Function0<Unit>, null, composer, 0, 185)
                }
            }
        }
        return Unit
    }
}
