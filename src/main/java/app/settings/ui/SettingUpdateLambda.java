/*
 * Re-runs one composable with the flags captured when the lambda was built. invoke switches on
 * index, casts receiver to the type that branch expects and computes new flags as q_2.c0(changed |
 * 1). It then passes those flags and the composer to the receiver's Content method, or to
 * handleAction, FlashSettingsScreen, ImageToolbar.Toolbar or ShowDateLabels in the branches that
 * use those. index, receiver and changed are set once in the constructor and never change, so
 * every invocation of the same instance makes the same call.
 */
package app.settings.ui;

import app.ads.ui.ComposeHelpersKt;

import O0.p_2;
import O0.q_2;

import a1.o_2;

import app.toolbar.ImageToolbar;

import app.settings.SettingsState;

import com.pridatra.flaskalert.ui.activity.lockscreen.LockScreenActivity;
import com.pridatra.flaskalert.ui.screen.advance_setting.AdvanceSettingFragment;
import com.pridatra.flaskalert.ui.screen.camera.CameraFragment;
import com.pridatra.flaskalert.ui.screen.camera.gallery.GalleryFragment;
import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment;
import com.pridatra.flaskalert.ui.screen.home.HomeFragment;
import com.pridatra.flaskalert.ui.screen.language.LanguageAlterFragment;
import com.pridatra.flaskalert.ui.screen.language.LanguageSettingFragment;
import com.pridatra.flaskalert.ui.screen.led.LedFragment;
import com.pridatra.flaskalert.ui.screen.led.colorpicker.ColorPickerFragment;
import com.pridatra.flaskalert.ui.screen.led.textled.TextLedFragment;
import com.pridatra.flaskalert.ui.screen.onboard.OnBoardingFragment;
import com.pridatra.flaskalert.ui.screen.permission.PermissionFragment;
import com.pridatra.flaskalert.ui.screen.screen_color.ScreenColorFragment;
import com.pridatra.flaskalert.ui.screen.select_application.SelectApplicationFragment;
import com.pridatra.flaskalert.ui.screen.setting.SettingFragment;
import com.pridatra.flaskalert.ui.screen.splash.SplashFragment;
import com.pridatra.flaskalert.ui.screen.subscription.SubscriptionFragment;
import com.pridatra.flaskalert.ui.screen.subscription.detail.PremiumFragment;
import com.pridatra.flaskalert.ui.screen.widget.WidgetFragment;

import app.settings.screen.FlashSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a screen's content with the stored changed flags; {@code index} selects the screen.
 */
public final class SettingUpdateLambda implements Function2 {
    /**
     * Cases 0 through 21 each name one receiver type; any other value, negative or above 21, falls
     * to the default branch, which treats receiver as an o_2.
     */
    public final int index;
    /**
     * Its runtime type must match index, for example a SettingsState for 1, a String for 5 and a
     * LockScreenActivity for 21; a mismatch only shows up at invoke time, as a ClassCastException.
     */
    public final Object receiver;
    /**
     * Each invocation reads this without changing it, so repeated calls pass identical flags.
     */
    public final int changed;

    /**
     * composerArg is the composer and boxedFlags a boxed Integer. The Integer is unboxed only for its type and
     * then ignored, because the flags come from changed. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object boxedFlags) {
        // Every branch follows the same order: cast the composer, unbox boxedFlags, derive the
        // flags, then call; only the receiver cast and the callee differ.
        switch (index) {
            case 0: {
                // A composer of another type fails this cast, and a null boxedFlags fails the unboxing
                // that follows with NullPointerException.
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                // OR with 1 sets the lowest bit before q_2.c0 is applied: a changed of 6 becomes
                // 7, while 7 stays 7, so the value given to q_2.c0 is always odd.
                int updatedFlags = q_2.c0(changed | 1);
                ((AdvanceSettingFragment) receiver).Content(updatedFlags, composer);
                // Unit.INSTANCE fills Function2's Object result; the return value carries no
                // information.
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                // Here receiver is the SettingsState itself and is passed straight through, so
                // this branch draws the same screen as AdvanceSettingContentLambda's default
                // branch, but with the derived flags instead of 0.
                FlashSettingsScreenKt.FlashSettingsScreen((SettingsState) receiver, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                // Example: with receiver a CameraFragment and changed 4, this passes q_2.c0(5) to
                // CameraFragment.Content.
                int updatedFlags = q_2.c0(changed | 1);
                ((CameraFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 3: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((GalleryFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 4: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                // ImageViewFragment is the only fragment here reached through handleAction rather
                // than Content, with the same argument order.
                int updatedFlags = q_2.c0(changed | 1);
                ((ImageViewFragment) receiver).handleAction(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 5: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                // The receiver is a String here, so a null receiver passes the cast and reaches
                // ImageToolbar.Toolbar as null.
                ImageToolbar.Toolbar((String) receiver, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                // Cases 6 through 20 differ only in the fragment class that is cast and called; a
                // new screen needs a new case number here and the same number at construction.
                int updatedFlags = q_2.c0(changed | 1);
                ((HomeFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 7: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((LanguageAlterFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 8: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((LanguageSettingFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 9: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((LedFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 10: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((ColorPickerFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 11: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((TextLedFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 12: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((OnBoardingFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 13: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((PermissionFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 14: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((ScreenColorFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 15: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((SelectApplicationFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 16: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((SettingFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 17: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                // Case 17 uses the same derived flags; with changed 0 the argument becomes
                // q_2.c0(1).
                int updatedFlags = q_2.c0(changed | 1);
                ((SplashFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 18: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((SubscriptionFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 19: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((PremiumFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 20: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                ((WidgetFragment) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            case 21: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                // The last numbered case takes an activity, LockScreenActivity, rather than a
                // fragment, with the same Content call.
                int updatedFlags = q_2.c0(changed | 1);
                ((LockScreenActivity) receiver).Content(updatedFlags, composer);
                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) composerArg;
                ((Integer) boxedFlags).intValue();
                int updatedFlags = q_2.c0(changed | 1);
                // Reached for every index outside 0 to 21; the receiver must be an o_2, and
                // ShowDateLabels takes it first, then the composer and flags.
                ComposeHelpersKt.ShowDateLabels((o_2) receiver, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameters come in the order receiver, changed, index, which differs from the field
     * declaration order; nothing is checked here, so a bad index or receiver type surfaces only
     * when invoke runs.
     */
    public SettingUpdateLambda(Object receiver, int changed, int index) {
        this.receiver = receiver;
        this.changed = changed;
        this.index = index;
    }
}
