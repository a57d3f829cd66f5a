package app.screen;

import O0.p_2;
import O0.q_2;

import app.indicator.SelectionIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagLambda implements Function2 {
    public final boolean selected;
    public final int index;
    public final int flags;

    public FlagLambda(boolean selected, int index, int flags) {
        this.selected = selected;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        p_2 comp = (p_2)composer;
        ((Number)changedArg).intValue();
        int changed = q_2.c0(this.flags | 1);
        // Argument order is index, changed, composer, selected, not field order. changedArg must
        // still be a non-null Number.
        SelectionIndicator.Indicator(this.index, changed, comp, selected);
        return Unit.INSTANCE;
    }
}
