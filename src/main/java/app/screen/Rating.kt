package app.screen

import com.pridatra.flaskalert.R

/** The star ratings of the rating dialog; value is the number of stars the submit passes on. */
enum class Rating(val value: Int, val iconRes: Int, val titleRes: Int, val descriptionRes: Int) {
    ONE(1, R.drawable.ic_rate_1, R.string.rate_1_title, R.string.rate_1_description),
    TWO(2, R.drawable.ic_rate_2, R.string.rate_2_title, R.string.rate_2_description),
    THREE(3, R.drawable.ic_rate_3, R.string.rate_3_title, R.string.rate_3_description),
    FOUR(4, R.drawable.ic_rate_4, R.string.rate_4_title, R.string.rate_4_description),
    FIVE(5, R.drawable.ic_rate_5, R.string.rate_5_title, R.string.rate_5_description),
}

/** Star n (index 0..4 for ONE..FIVE) was tapped: it becomes the selection. */
class RatingSelectionHandler(
    private val selection: O0.d0_2,
    private val index: Int,
) : (Rating?) -> Unit {
    override fun invoke(rating: Rating?) {
        selection.value = Rating.entries[index]
    }
}

/** The selected rating (null until a star is tapped), read through derivedStateOf. */
class SelectedRatingProvider(
    private val selection: O0.d0_2,
    @Suppress("unused") private val kind: Int,
) : () -> Rating? {
    override fun invoke(): Rating? = selection.value as Rating?
}

/** Submit: the number of stars and the feedback text go to the dialog's submit callback. */
class RatingSubmitHandler(
    private val onSubmit: Function2<Any?, Any?, Any?>,
    private val rating: O0.Y0_2,
    private val feedback: O0.d0_2,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val selected = rating.value as Rating? ?: return
        onSubmit(selected.value, feedback.value as String)
    }
}

/** One entry of a screen list; a click passes it to the screen's callback. */
data class ScreenItem(val value: Int)
