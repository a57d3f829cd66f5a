package app.screen;

import O0.p_2;
import O0.q_2;

import app.buttons.ActionButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for ActionButtons.ActionButton at construction; only the composer comes
 * from the caller.
 */
public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int width;
    public final int height;
    public final Function2 content;
    public final int flags;

    public ContentLambda(boolean enabled, Function0 onClick, int width, int height, Function2 content, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        p_2 comp = (p_2)composer;
        ((Number)changedArg).intValue();
        // changedArg must be a non-null Number or the unboxing above throws. Its value is ignored,
        // and the lowest bit of flags is always set before q_2.c0.
        int changed = q_2.c0(flags | 1);
        ActionButtons.ActionButton(enabled, onClick, width, height, content, comp, changed);
        return Unit.INSTANCE;
    }
}
