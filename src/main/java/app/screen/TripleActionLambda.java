package app.screen;

import O0.p_2;
import O0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds enabled and three callbacks for com.facebook.appevents.p_2.h, fixed at construction.
 */
public final class TripleActionLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final int flags;

    public TripleActionLambda(boolean enabled, Function0 onFirst, Function0 onSecond, Function0 onThird, int flags) {
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        p_2 comp = (p_2)composer;
        ((Number)changedArg).intValue();
        // changedArg must be a non-null Number; its value is discarded. The lowest bit of flags is
        // always set before q_2.c0.
        int changed = q_2.c0(this.flags | 1);
        com.facebook.appevents.p_2.h(this.enabled, this.onFirst, this.onSecond, this.onThird, comp, changed);
        return Unit.INSTANCE;
    }
}
