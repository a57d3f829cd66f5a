package app.screen;

import O0.Y0_2;
import O0.d0_2;

import app.actions.ActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CallbackTrigger implements Function0 {
    public final int kind;

    public final Object current;
    public final Object previous;
    public final Object onChange;

    public CallbackTrigger(Object current, Object previous, Object onChange, int kind) {
        this.kind = kind;
        this.current = current;
        this.previous = previous;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SelectableOption selectedOption = (SelectableOption) ((Y0_2) previous).getValue();
                // falls back to 5 when no option is selected
                Integer id = selectedOption != null ? selectedOption.id : 5;
                String input = (String) ((d0_2) onChange).getValue();
                Function2 callback = (Function2) this.current;
                // Only leading and trailing whitespace is stripped, so "  hi " arrives as "hi" and
                // inner spaces are kept.
                String trimmedInput = StringsKt.trim((CharSequence) input).toString();
                callback.invoke(id, trimmedInput);
                return Unit.INSTANCE;
            }
            default: {
                ActionCallback current = (ActionCallback) this.current;
                ActionCallback previous = (ActionCallback) this.previous;
                // This is a reference comparison, not equals, so two distinct but equal
                // ActionCallback objects still trigger the callback.
                if (current != previous) {
                    Function1 callback = (Function1) this.onChange;
                    callback.invoke(current);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
