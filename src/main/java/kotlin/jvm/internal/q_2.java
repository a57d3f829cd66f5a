package kotlin.jvm.internal;

import app.actions.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A shrunk helper holding three of the app's composables: the home top bar (a), a list option row
 * (c) and the settings list (d). The bodies are in homescreen.HomeKit.
 */
public final class q_2 {
    private q_2() {
    }

    /** Home top bar: permission hint, mode title, settings and premium buttons. */
    public static void a(boolean permissionHint, ActionCallback mode, Function0<Unit> onSettings, Function0<Unit> onPremium) {
        homescreen.HomeKit.TopBar(permissionHint, mode, onSettings, onPremium);
    }

    /** A list option row; the click handler is a plain action. */
    @SuppressWarnings("unchecked")
    public static void c(Object option, Object onClick) {
        Function0<Unit> click = onClick instanceof Function0 ? (Function0<Unit>) onClick : () -> Unit.INSTANCE;
        int value = option instanceof app.ui2.ListOption ? ((app.ui2.ListOption) option).getValue() : 0;
        homescreen.HomeKit.OptionRow(value, click);
    }

    /** The settings list body (composer and flags of the compiled call are not needed). */
    public static void d(boolean buying, Function1<?, ?> onItem, Function0<Unit> onPin, Function0<Unit> onAddWidget,
            Function0<Unit> onPremium, Object composer, int flags) {
        homescreen.HomeKit.SettingsBody(buying, onItem, onPin, onAddWidget, onPremium);
    }
}
