package app.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pridatra.flaskalert.R

/**
 * The feedback field of the rating dialog: shows and edits the remembered feedback text. It is
 * the field's compiled content lambda (composer, flags). kind is kept from the merged class.
 */
class FeedbackInputContent(
    private val feedback: O0.d0_2,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextField(
            value = feedback.value as String,
            onValueChange = { feedback.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.rate_feedback_hint)) },
        )
        return Unit
    }
}

/** The labels of the time picker card's buttons. */
object TimePickerLabels {
    @JvmField val dismissLabel = TextButtonLabel.SECONDARY_TEXT_BUTTON
    @JvmField val confirmLabel = TextButtonLabel.PRIMARY_TEXT_BUTTON
}
