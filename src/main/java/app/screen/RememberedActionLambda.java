package app.screen;

import O0.p_2;

import app.toolbar.ImageToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RememberedActionLambda implements Function2 {
    public final Function0 onAction;
    public final int tag;
    public final int mode;
    public final Function0 content;

    public RememberedActionLambda(int tag, int mode, Function0 onAction, Function0 content) {
        this.onAction = onAction;
        this.tag = tag;
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        p_2 comp = (p_2)composer;
        // When the low two bits of the int equal 2 and comp.x() is true, it calls comp.L() and
        // returns without building anything. Other values, such as 0 or 3, always go on to build.
        if ((((Number) changedArg).intValue() & 3) == 2 && comp.x()) {
            comp.L();
            return Unit.INSTANCE;
        } else {
            Function0 onAction = this.onAction;
            boolean changed = comp.f(onAction);
            Object value = comp.G();
            // A new ActionInvoker replaces the value from comp.G() when comp.f(onAction) is true
            // or the value equals O0.l.a. Otherwise the earlier value is reused.
            if (changed || value == O0.l.a) {
                value = new ActionInvoker(onAction, 0);
                comp.b0(value);
            }
            ImageToolbar.Content((Function0)value, null, W0.b_2.b(234272480, new ActionSummaryCard(tag, mode, this.content), comp), comp, 384, 2);
            return Unit.INSTANCE;
        }
    }
}
