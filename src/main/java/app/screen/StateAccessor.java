package app.screen;

import O0.d0_2;

import app.adstate.AdLoadState;
import app.weather.DateUtils;
import app.weather.WindInfo;

import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StateAccessor implements Function0 {
    public final int kind;

    public final d0_2 state;

    public StateAccessor(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return (SelectableOption)state.getValue();
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean value = (Boolean)state.getValue();
                // Toggles the value: true becomes false and false becomes true. A null stored
                // value throws NullPointerException when unboxed.
                value = !value.booleanValue();
                state.setValue(Boolean.valueOf(value));
                return Unit.INSTANCE;
            }
            case 3: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4: {
                // Example: degrees 45 and directionName "NE" give "45°NE". getValue is called
                // twice, once for each field.
                return ((WindInfo)state.getValue()).degrees + "°" + ((WindInfo)state.getValue()).directionName;
            }
            case 5: {
                // True only for LOADING, IMPRESSED or SUCCESS; any other state, or null, gives
                // false.
                return CollectionsKt.listOf(new AdLoadState[] { AdLoadState.LOADING, AdLoadState.IMPRESSED, AdLoadState.SUCCESS }).contains((AdLoadState)state.getValue());
            }
            case 6: {
                return DateUtils.formatDate("HH:mm", (Date) state.getValue());
            }
            default: {
                return   DateUtils.formatDate("EEE, MMMM dd", (Date) state.getValue());
            }
        }
    }
}
