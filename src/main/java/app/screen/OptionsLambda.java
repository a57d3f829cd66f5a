package app.screen;

import O0.p_2;
import O0.q_2;

import dataprocessing.PermissionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the visibility, style, size and both callbacks for PermissionDialog.Show, fixed at
 * construction.
 */
public final class OptionsLambda implements Function2 {
    public final boolean visible;
    public final int style;
    public final int size;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int flags;

    public OptionsLambda(boolean visible, int style, int size, Function0 onConfirm, Function0 onDismiss, int flags) {
        this.visible = visible;
        this.style = style;
        this.size = size;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        p_2 comp = (p_2)composer;
        ((Number)changedArg).intValue();
        // changedArg must be a non-null Number; its value is discarded. The lowest bit of flags is
        // always set before q_2.c0.
        int changed = q_2.c0(this.flags | 1);
        PermissionDialog.Show(visible, style, size, onConfirm, onDismiss, comp, changed);
        return Unit.INSTANCE;
    }
}
