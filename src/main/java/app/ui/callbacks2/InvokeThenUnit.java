/*
 * Adapts a Function0 so the caller always gets Unit.INSTANCE back: it runs $onStart and drops that
 * call's own result.
 */
package app.ui.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnit implements Function0 {
    public final Function0 $onStart;

    public InvokeThenUnit(Function0 $onStart) {
        this.$onStart = $onStart;
    }

    @Override
    public final Object invoke() {
        $onStart.invoke();
        return Unit.INSTANCE;
    }
}
