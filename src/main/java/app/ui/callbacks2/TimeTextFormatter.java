/*
 * Produces text or a number from one stored count, chosen by $variant. Variant 0 returns a String
 * and the others return an Integer, so callers must cast according to the variant.
 */
package app.ui.callbacks2;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class TimeTextFormatter implements Function0 {
    public final int $variant;
    public final int $value;

    public TimeTextFormatter(int $value, int variant) {
        this.$variant = variant;
        this.$value = $value;
    }

    @Override
    public final Object invoke() {
        // Variant 0 formats the value as "mm:ss", 1 yields the remainder of 60, others the quotient by 60.
        switch ($variant) {
            case 0:
                {
                    Object[] args = new Object[2];
                    int value = this.$value;
                    // Minutes are not wrapped into hours: 125 gives "02:05" and 3725 gives
                    // "62:05".
                    args[0] = value / 60;
                    args[1] = value % 60;
                    return String.format("%02d:%02d", Arrays.copyOf(args, 2));
                }
            case 1:
                {
                    int value = this.$value;
                    // For 125, variant 1 returns 5 and any other variant returns 2. The zero check
                    // returns the same 0 the arithmetic would.
                    return value == 0 ? 0 : value % 60;
                }
            default:
                {
                    int value = this.$value;
                    return value == 0 ? 0 : value / 60;
                }
        }
    }
}
