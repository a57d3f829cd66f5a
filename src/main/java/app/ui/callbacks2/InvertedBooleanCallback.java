/*
 * Turns a stored boolean into a one-argument callback: whatever value invoke receives, it calls
 * $callback with the negation of $enabled and returns Unit.INSTANCE.
 */
package app.ui.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvertedBooleanCallback implements Function1 {
    public final int $variant;
    public final Function1 $callback;
    public final boolean $enabled;

    public InvertedBooleanCallback(Function1 $callback, boolean $enabled, int variant) {
        this.$variant = variant;
        this.$callback = $callback;
        this.$enabled = $enabled;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.$variant;
        // Every variant passes the negated flag to the callback.
        switch (variant) {
            case 0:
                {
                    // The negated flag is boxed to Boolean for Function1.invoke. With $enabled
                    // true the callback gets false, and with false it gets true.
                    Boolean inverted = !$enabled;
                    $callback.invoke(inverted);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean inverted = !$enabled;
                    $callback.invoke(inverted);
                    return Unit.INSTANCE;
                }
        }
    }
}
