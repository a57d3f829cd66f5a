/*
 * Wraps the arguments of one ComposeHelpersKt.CheckboxRow call so it can be passed as a
 * two-argument function. invoke casts its first argument to O0.p_2 and forwards the stored text,
 * checked state and change callback with it.
 */
package app.ui.callbacks2;

import app.ads.ui.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanCallbackInvoker implements Function2 {
    public final int $text;
    public final boolean $checked;
    public final Function1 $onCheckedChange;
    public final int $vertical;

    public BooleanCallbackInvoker(int $text, boolean $checked, Function1 $onCheckedChange, int $vertical) {
        this.$text = $text;
        this.$checked = $checked;
        this.$onCheckedChange = $onCheckedChange;
        this.$vertical = $vertical;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        O0.p_2 composer = (O0.p_2) o;
        // $vertical feeds only this flags value. ORing in 1 sets its low bit first, so a stored 6
        // becomes 7 and a stored 7 stays 7.
        int flags = O0.q_2.c0($vertical | 1);
        boolean checked = this.$checked;
        Function1 onCheckedChange = this.$onCheckedChange;
        ComposeHelpersKt.CheckboxRow($text, checked, onCheckedChange, composer, flags);
        return Unit.INSTANCE;
    }
}
