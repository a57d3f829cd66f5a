/*
 * Holds the arguments of one ImageToolbar.SliderControl call and replays them when invoked as a
 * two-argument function, with the first argument cast to O0.p_2 as the composer.
 */
package app.ui.callbacks2;

import app.ads.BannerSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import toolbar.ImageToolbar;

public final class ControlForwarder implements Function2 {
    public final float $maxValue;
    public final BannerSlot $minValue;
    public final Function1 $onValueChange;
    public final Function0 $trackWidth;
    public final Function1 $valueLabel;
    public final int $verticalPadding;

    /**
     * Parameters arrive in the order SliderControl later receives them, except $verticalPadding,
     * which is kept apart and used only to build the flags.
     */
    public ControlForwarder(float $maxValue, BannerSlot $minValue, Function1 $onValueChange, Function0 $trackWidth,
            Function1 $valueLabel, int $verticalPadding) {
        this.$maxValue = $maxValue;
        this.$minValue = $minValue;
        this.$onValueChange = $onValueChange;
        this.$trackWidth = $trackWidth;
        this.$valueLabel = $valueLabel;
        this.$verticalPadding = $verticalPadding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        O0.p_2 composer = (O0.p_2) o;
        // The low bit is forced on before O0.q_2.c0, so a stored 0 becomes 1 and a stored 4
        // becomes 5.
        int flags = O0.q_2.c0($verticalPadding | 1);
        Function0 trackWidth = this.$trackWidth;
        Function1 valueLabel = this.$valueLabel;
        ImageToolbar.SliderControl($maxValue, $minValue, $onValueChange, trackWidth, valueLabel, composer, flags);
        return Unit.INSTANCE;
    }
}
