package app.screen;

import com.pridatra.flaskalert.domain.model.Language;

import O0.p_2;
import O0.q_2;

import app.ui.language.LanguageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onAction;
    public final int flags;
    public final Object value;

    public SettingsLambda(boolean enabled, Function2 value, Function0 onAction, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.value = value;
        this.onAction = onAction;
        this.flags = flags;
    }

    public SettingsLambda(Language value, boolean enabled, Function0 onAction, int flags) {
        this.kind = 1;
        this.value = value;
        this.enabled = enabled;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        p_2 comp = (p_2) composer;
        switch (kind) {
            case 0: {
                ((Number) changedArg).intValue();
                // In both branches the second argument is only unboxed as a Number. The forwarded
                // int is flags with bit 0 set, run through q_2.c0.
                int changed = q_2.c0(flags | 1);
                Function2 content = (Function2) value;
                com.facebook.appevents.h_2.e(enabled, content, onAction, comp, changed);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changedArg).intValue();
                int changed = q_2.c0(flags | 1);
                Language language = (Language) value;
                LanguageComposables.LanguageItem(language, enabled, onAction, comp, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
