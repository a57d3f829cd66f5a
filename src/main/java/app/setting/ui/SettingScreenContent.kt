/*
 * Renders the two composable parts of the settings screen as Function2<Composer, Int, Unit>
 * objects. Kind 0 draws the top action row, and any other kind draws the settings list. Both
 * branches skip when the caller reports nothing changed. Otherwise they create SettingAction or
 * LambdaAction callbacks for the fragment and cache them in the composer's remembered slots, so
 * the same instances survive recompositions.
 */
package app.setting.ui

import androidx.compose.runtime.Composer
import app.ui.callbacks.LambdaAction
import app.ui.util.UiUtils
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.setting.SettingFragment
import homescreen.HomeKit as q_2

public class SettingScreenContent(
    public val fragment: SettingFragment,
    public val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The low two bits of changed equal 2 when the caller marks the arguments as
                // unchanged. Together with composer.skipping, this lets the whole group be
                // skipped.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragmentChanged = composer.changedInstance(fragment)
                    // rememberedValue hands out slots in call order, so every callback must be
                    // read and written in the same sequence on each composition. A different
                    // fragment instance forces the cached callback to be rebuilt.
                    var onBack = composer.rememberedValue()
                    if (fragmentChanged || onBack === Composer.Empty) {
                        onBack = SettingAction(fragment, 2)
                        composer.updateRememberedValue(onBack)
                    }
                    // onBack is SettingAction kind 2, which calls navigateUp on the fragment.
                    UiUtils.ActionRow(
                        null,
                        R.string.settings_title,
                        R.drawable.ic_back,
                        0,
                        0L,
                        0L,
                        onBack as () -> Unit,
                        null,
                        composer,
                        0,
                        185,
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // buying is read again on every composition that is not skipped and is passed
                    // straight to the list.
                    val buying: Boolean = fragment.subscriptionManager.buying.value
                    val toggleChanged = composer.changedInstance(fragment)
                    // There are four remembered slots in fixed order. They hold LambdaAction kind
                    // 14, then SettingAction kinds 3, 4 and 5. Kind 5 has no branch of its own in
                    // SettingAction, so it runs the default _iap branch.
                    var onToggle = composer.rememberedValue()
                    if (toggleChanged || onToggle === Composer.Empty) {
                        onToggle = LambdaAction(fragment, 14)
                        composer.updateRememberedValue(onToggle)
                    }
                    val pinChanged = composer.changedInstance(fragment)
                    var onPinNotification = composer.rememberedValue()
                    if (pinChanged || onPinNotification === Composer.Empty) {
                        onPinNotification = SettingAction(fragment, 3)
                        composer.updateRememberedValue(onPinNotification)
                    }
                    val widgetChanged = composer.changedInstance(fragment)
                    var onAddWidget = composer.rememberedValue()
                    if (widgetChanged || onAddWidget === Composer.Empty) {
                        onAddWidget = SettingAction(fragment, 4)
                        composer.updateRememberedValue(onAddWidget)
                    }
                    val purchaseChanged = composer.changedInstance(fragment)
                    var onPurchase = composer.rememberedValue()
                    if (purchaseChanged || onPurchase === Composer.Empty) {
                        onPurchase = SettingAction(fragment, 5)
                        composer.updateRememberedValue(onPurchase)
                    }
                    // The three SettingAction callbacks pass the () -> Unit casts because that
                    // class implements the function type.
                    q_2.SettingsList(
                        buying,
                        onToggle as (Boolean) -> Unit,
                        onPinNotification as () -> Unit,
                        onAddWidget as () -> Unit,
                        onPurchase as () -> Unit,
                        composer,
                        0,
                    )
                }
            }
        }
    }
}
