/*
 * Supplies two Compose content bodies for the advanced setting fragment, chosen by index. Index 0
 * draws an action row with the advanced_setting string resource and the ic_back icon, and its
 * callback is an AnalyticsEvent built from the fragment. Every other index draws
 * FlashSettingsScreen with the SettingsState of the fragment's view model. Both bodies apply the
 * same bit test on the flags before drawing and return Unit.INSTANCE.
 */
package app.settings.ui;

import O0.l;
import O0.p_2;

import app.ui.util.UiUtils;

import com.pridatra.flaskalert.R;
import com.pridatra.flaskalert.ui.screen.advance_setting.AdvanceSettingFragment;

import app.settings.screen.FlashSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdvanceSettingContentLambda implements Function2 {
    public final int index;
    public final AdvanceSettingFragment fragment;

    public AdvanceSettingContentLambda(AdvanceSettingFragment advanceSettingFragment, int index) {
        this.index = index;
        this.fragment = advanceSettingFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object boxedFlags) {
        switch (this.index) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                // When the low two bits of boxedFlags equal 2 and composer.x() is true, nothing is drawn
                // and composer.L() runs instead; with any other bit value the content is always
                // drawn.
                if ((((Number) boxedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    AdvanceSettingFragment fragment = this.fragment;
                    boolean fragmentChanged = composer.h(fragment);
                    Object value = composer.G();
                    // Remember the click callback until the fragment changes
                    if (fragmentChanged || value == l.a) {
                        value = new AnalyticsEvent(fragment, 0);
                        composer.b0(value);
                    }
                    // The stored value is cast to Function0, so whatever the composer returns for
                    // this slot must be a callable with no arguments, or this throws
                    // ClassCastException.
                    UiUtils.ActionRow(null, R.string.advanced_setting, R.drawable.ic_back, 0, 0L, 0L, (Function0) value, null, composer, 0, 185);
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) composerArg;
                // Same skip test as the index-0 branch.
                if ((((Number) boxedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    kotlin.Lazy lazy = this.fragment.viewModel;

                    // Reading the Lazy yields the fragment's view model, and the cast throws
                    // ClassCastException unless it is a FlashSettingsViewModel.
                    FlashSettingsViewModel state = (FlashSettingsViewModel) lazy.getValue();
                    FlashSettingsScreenKt.FlashSettingsScreen(state.state, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
