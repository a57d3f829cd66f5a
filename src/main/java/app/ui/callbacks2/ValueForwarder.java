/*
 * Replays a call that takes a float, a change callback and flags. It sends that call to
 * ImageToolbar.ValueSlider for variant 0 and to AccessibilityStateBase.ValueSetting for any other
 * variant, casting the first invoke argument to O0.p_2 in both.
 */
package app.ui.callbacks2;

import accessibility.AccessibilityStateBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import toolbar.ImageToolbar;

public final class ValueForwarder implements Function2 {
    public final int $variant;
    public final float $passwordLength;
    public final Function1 $onValueChange;
    public final int $offset;

    /**
     * The parameter order differs from the field order: the float, then the flags source, then the
     * variant, then the callback. Swapping the two int parameters changes both the target call and
     * the flags.
     */
    public ValueForwarder(float $passwordLength, int $offset, int variant, Function1 $onValueChange) {
        this.$variant = variant;
        this.$passwordLength = $passwordLength;
        this.$onValueChange = $onValueChange;
        this.$offset = $offset;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.$variant;
        O0.p_2 composer = (O0.p_2) o;
        switch (variant) {
            case 0:
                {
                    // Both branches derive flags the same way, by setting the low bit of $offset,
                    // so 8 becomes 9.
                    int flags = O0.q_2.c0($offset | 1);
                    ImageToolbar.ValueSlider(this.$passwordLength, $onValueChange, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = O0.q_2.c0($offset | 1);
                    AccessibilityStateBase.ValueSetting(this.$passwordLength, $onValueChange, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
