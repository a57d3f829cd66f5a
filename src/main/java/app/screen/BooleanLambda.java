package app.screen;

import O0.p_2;
import O0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds flag for com.facebook.appevents.k_2.d, fixed at construction.
 */
public final class BooleanLambda implements Function2 {
    public final boolean flag;
    public final int flags;

    public BooleanLambda(boolean flag, int flags) {
        this.flag = flag; this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        p_2 comp = (p_2)composer;
        ((Number)changedArg).intValue();
        // changedArg must be a non-null Number; its value is unused. The lowest bit of flags is
        // always set before q_2.c0.
        int changed = q_2.c0(this.flags | 1);
        com.facebook.appevents.k_2.d(this.flag, comp, changed);
        return Unit.INSTANCE;
    }
}
