/*
 * Captures the arguments of one ComposeHelpersKt.SettingsToggleRow call and replays them when
 * invoked with a composer cast from the first argument to O0.p_2.
 */
package app.ui.callbacks2;

import app.ads.ui.ComposeHelpersKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterForwarder implements Function2 {
    public final boolean $checked;
    public final boolean $enabled;
    public final int $icon;
    public final int $labelRes;
    public final Function3 $onCheckedChange;
    public final Function1 $onHeaderClick;
    public final Function0 $statusText;
    public final int $subtitleRes;
    public final int $valueRes;

    public ParameterForwarder(int $icon, int $labelRes, boolean $enabled, Function1 $onHeaderClick, boolean $checked,
            Function3 $onCheckedChange, Function0 $statusText, int $valueRes, int $subtitleRes) {
        this.$icon = $icon;
        this.$labelRes = $labelRes;
        this.$enabled = $enabled;
        this.$onHeaderClick = $onHeaderClick;
        this.$checked = $checked;
        this.$onCheckedChange = $onCheckedChange;
        this.$statusText = $statusText;
        this.$valueRes = $valueRes;
        this.$subtitleRes = $subtitleRes;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        O0.p_2 composer = (O0.p_2) o;
        // $valueRes is used only here, as the flags source with its low bit set (for example 2
        // becomes 3). It is never passed to the row as an argument of its own.
        int flags = O0.q_2.c0($valueRes | 1);
        Function0 statusText = this.$statusText;
        int subtitleRes = this.$subtitleRes;
        // The argument order differs from the constructor: the flags go in before $subtitleRes,
        // which is passed last, so reordering either would hand the row the wrong int.
        ComposeHelpersKt.SettingsToggleRow($icon, $labelRes, $enabled, $onHeaderClick, $checked, $onCheckedChange,
                statusText, composer, flags, subtitleRes);
        return Unit.INSTANCE;
    }
}
