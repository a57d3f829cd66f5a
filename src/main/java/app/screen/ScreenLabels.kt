package app.screen

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

/** One choice of an option list: id is what the list's callback receives, titleRes its text. */
data class SelectableOption(@JvmField val id: Int, @JvmField val titleRes: Int)

/** Labels of the text buttons, used as a button's row content (scope, composer, flags). */
enum class TextButtonLabel(private val textRes: Int) : (Any?, Any?, Any?) -> Any? {
    DEFAULT_BUTTON(android.R.string.ok),
    PRIMARY_TEXT_BUTTON(android.R.string.ok),
    SECONDARY_TEXT_BUTTON(android.R.string.cancel);

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(stringResource(textRes))
        return Unit
    }
}

/**
 * Content of an action card: the card's own content, as a compiled content lambda (composer,
 * flags); tag and mode are kept from the caller.
 */
class ActionSummaryCard(
    @JvmField val tag: Int,
    @JvmField val mode: Int,
    private val content: Function0<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content.invoke()
        return Unit
    }
}
