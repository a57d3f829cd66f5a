/*
 * Replays one ComposeHelpersKt.TimePicker call with stored arguments when invoked as a
 * two-argument function whose first argument is cast to O0.p_2.
 */
package app.ui.callbacks2;

import app.ads.ui.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderValueInvoker implements Function2 {
    public final a1.o_2 $broadcastEvent;
    public final int $startYear;
    public final int $endYear;
    public final Function1 $onEvent;
    public final int $listPadding;

    /**
     * The modifier, n and n2 go to $broadcastEvent, $startYear and $endYear in that order and
     * reach TimePicker in the same order. $listPadding only builds the flags, with its low bit
     * set.
     */
    public SliderValueInvoker(a1.o_2 modifier, int n, int n2, Function1 $onEvent, int $listPadding) {
        this.$broadcastEvent = modifier;
        this.$startYear = n;
        this.$endYear = n2;
        this.$onEvent = $onEvent;
        this.$listPadding = $listPadding;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        O0.p_2 composer = (O0.p_2) o1;
        int flags = O0.q_2.c0($listPadding | 1);
        int endYear = this.$endYear;
        Function1 onEvent = this.$onEvent;
        ComposeHelpersKt.TimePicker($broadcastEvent, this.$startYear, endYear, onEvent, composer, flags);
        return Unit.INSTANCE;
    }
}
