package app.screen;

import a1.o_2;

import O0.p_2;
import O0.q_2;

import app.ui.language.LanguageSelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArgsLambda implements Function2 {
    public final int kind;
    public final Function1 onChange;
    public final int flags;
    public final Object item;
    public final Object selected;
    public final Object current;

    public ArgsLambda(o_2 chain, SelectableOption selectedOption, SelectableOption position, Function1 onChange, int flags) {
        this.kind = 0;
        this.item = chain;
        this.selected = selectedOption;
        this.current = position;
        this.onChange = onChange;
        this.flags = flags;
    }

    /**
     * Storage order matters here: onLanguageChange goes into selected and text into current, and
     * the default branch reads them back in that same pairing.
     */
    public ArgsLambda(String value, Function0 onLanguageChange, Function1 onChange, Function0 text, int flags) {
        this.kind = 1;
        this.item = value;
        this.selected = onLanguageChange;
        this.onChange = onChange;
        this.current = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        p_2 comp = (p_2) composer;
        switch (kind) {
            case 0: {
                ((Number) changedArg).intValue();
                // The incoming int is only unboxed. The int passed on is flags with its lowest bit
                // forced on, run through q_2.c0.
                int changed = q_2.c0(flags | 1);
                o_2 chain = (o_2) item;
                SelectableOption selectedOption = (SelectableOption) selected;
                SelectableOption position = (SelectableOption) current;
                com.facebook.appevents.h_2.g(chain, selectedOption, position, onChange, comp, changed);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changedArg).intValue();
                int changed = q_2.c0(flags | 1);
                String current = (String) item;
                Function0 selected = (Function0) this.selected;
                Function0 text = (Function0) this.current;
                LanguageSelectorKt.LanguageSelector(current, selected, onChange, text, comp, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
