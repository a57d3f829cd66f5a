package app.ui.callbacks2;

import app.ads.ui.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import led.TextLedState;
import packages.PackageCollection;
import permissions.PermissionStates;
import toolbar.ImageToolbar;

/**
 * Picks one of three calls by $variant. Each branch casts $target and the two function fields to
 * different types, so the constructor used must supply matching types or the call throws
 * ClassCastException.
 */
public final class ModeDispatcher implements Function2 {
    public final int $variant;
    public final Object $target;
    public final Function0 $onAutoReply;
    public final Function0 $onResume;
    public final kotlin.Function $onWhitelist;
    public final kotlin.Function $onExclude;
    public final int $excludedApps;

    /**
     * Stores Function0 values in the two function fields, as cases 1 and default expect. $target must be
     * a PermissionStates for variant 1 and a PackageCollection for any other non-zero variant.
     */
    public ModeDispatcher(Object target, Function0 onAutoReply, Function0 onResume, Function0 onWhitelist,
            Function0 onExclude, int excludedApps, int variant) {
        $variant = variant;
        $target = target;
        $onAutoReply = onAutoReply;
        $onResume = onResume;
        $onWhitelist = onWhitelist;
        $onExclude = onExclude;
        $excludedApps = excludedApps;
    }

    /**
     * Always sets variant 0. It stores Function1 values in the two function fields and $onBack in
     * $onAutoReply, as case 0 expects.
     */
    public ModeDispatcher(TextLedState $onToast, Function1 $onWhitelist, Function1 $onWhitelist2, Function0 $onBack,
            Function0 $onResume, int $excludedApps) {
        this.$variant = 0;
        this.$target = $onToast;
        this.$onWhitelist = $onWhitelist;
        this.$onExclude = $onWhitelist2;
        this.$onAutoReply = $onBack;
        this.$onResume = $onResume;
        this.$excludedApps = $excludedApps;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch ($variant) {
            // $target must be a TextLedState here.
            case 0:
                {
                    O0.p_2 composer = (O0.p_2) o;
                    int flags = O0.q_2.c0($excludedApps | 1);
                    Function0 onAutoReply = this.$onAutoReply;
                    Function0 onResume = this.$onResume;
                    ComposeHelpersKt.SettingsScreen((TextLedState) $target, (Function1) this.$onWhitelist,
                            (Function1) this.$onExclude, onAutoReply, onResume, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    O0.p_2 composer = (O0.p_2) o;
                    int flags = O0.q_2.c0($excludedApps | 1);
                    Function0 onWhitelist = (Function0) this.$onWhitelist;
                    Function0 onExclude = (Function0) this.$onExclude;
                    ImageToolbar.PermissionActions((PermissionStates) $target, this.$onAutoReply, this.$onResume,
                            onWhitelist, onExclude, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    O0.p_2 composer = (O0.p_2) o;
                    int flags = O0.q_2.c0($excludedApps | 1);
                    Function0 onWhitelist = (Function0) this.$onWhitelist;
                    Function0 onExclude = (Function0) this.$onExclude;
                    O0.d_2.h((PackageCollection) $target, this.$onAutoReply, this.$onResume, onWhitelist, onExclude,
                            composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
