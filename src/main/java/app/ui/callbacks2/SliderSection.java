/*
 * Draws one of three slider rows for a TextLedState; each shows a float read from one of its
 * duration fields and writes back through a SpeedSettingHandler. $variant 0 reads onDuration, 1
 * reads offDuration and any other value reads cycleDuration, and the handler is given the matching
 * number 0, 1 or 2. Each field is cast to h0_2 before h() is called, so it must hold that type or
 * invoke throws ClassCastException. The handler is rebuilt only when composer.f(state) is true or
 * composer.G returns the O0.l.a sentinel, and is then stored with composer.b0.
 */
package app.ui.callbacks2;

import L0.B1;
import L0.k1_2;
import L0.r1_2;

import O0.X_2;
import O0.h0_2;

import h1.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import led.TextLedState;
import theme.AppColors;

public final class SliderSection implements Function2 {
    public final int $variant;
    public final TextLedState $dispatchAutoReply;

    /**
     * The state comes first and the variant last. The state is the only object all three cases
     * read and the only key checked when deciding whether to rebuild the handler.
     */
    public SliderSection(TextLedState $dispatchAutoReply, int variant) {
        this.$variant = variant;
        this.$dispatchAutoReply = $dispatchAutoReply;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        X_2 empty = O0.l.a;
        a1.l modifierCompanion = a1.l.a;
        TextLedState state = this.$dispatchAutoReply;
        switch ($variant) {
            case 0:
                {
                    O0.p_2 composer = (O0.p_2) o;
                    // The slider is drawn unless the second argument's low two bits equal 2 and
                    // composer.x() is true. An argument of 2 or 6 can take the skip path; 0, 1, 3
                    // or 5 never do.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        float value = ((h0_2) state.onDuration).h();
                        // On and off durations share the La.a_2 pair 200.0F to 2000.0F and 17 as
                        // the sixth B1.a argument.
                        La.a_2 range = new La.a_2(200.0F, 2000.0F);
                        r1_2 sliderDefaults = r1_2.a_5;
                        long accent = AppColors.accent;
                        k1_2 colors = r1_2.c(accent, w_2.b(accent, 0.5F), accent, composer);
                        a1.o_2 modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
                        boolean changed = composer.f(state);
                        Object remembered = composer.G();
                        // When neither check fires, the object from composer.G is reused, so a
                        // handler built for an earlier state object is replaced only after
                        // composer.f reports the change.
                        if (changed || remembered == empty) {
                            remembered = new SpeedSettingHandler(state, 0);
                            composer.b0(remembered);
                        }
                        B1.a(value, (Function1) remembered, modifier, false, range, 17, null, colors, null, composer, 196992, 328);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    O0.p_2 composer = (O0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        float value = ((h0_2) state.offDuration).h();
                        La.a_2 range = new La.a_2(200.0F, 2000.0F);
                        r1_2 sliderDefaults = r1_2.a_5;
                        long accent = AppColors.accent;
                        k1_2 colors = r1_2.c(accent, w_2.b(accent, 0.5F), accent, composer);
                        a1.o_2 modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
                        boolean changed = composer.f(state);
                        Object remembered = composer.G();
                        if (changed || remembered == empty) {
                            remembered = new SpeedSettingHandler(state, 1);
                            composer.b0(remembered);
                        }
                        B1.a(value, (Function1) remembered, modifier, false, range, 17, null, colors, null, composer, 196992, 328);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    O0.p_2 composer = (O0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        float value = ((h0_2) state.cycleDuration).h();
                        // The cycle duration uses a wider pair, 1000.0F to 15000.0F, and 13
                        // instead of 17 as the sixth argument. The trailing ints 196992 and 328
                        // are the same in all three cases.
                        La.a_2 range = new La.a_2(1000.0F, 15000.0F);
                        r1_2 sliderDefaults = r1_2.a_5;
                        long accent = AppColors.accent;
                        k1_2 colors = r1_2.c(accent, w_2.b(accent, 0.5F), accent, composer);
                        a1.o_2 modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
                        boolean changed = composer.f(state);
                        Object remembered = composer.G();
                        if (changed || remembered == empty) {
                            remembered = new SpeedSettingHandler(state, 2);
                            composer.b0(remembered);
                        }
                        B1.a(value, (Function1) remembered, modifier, false, range, 13, null, colors, null, composer, 196992, 328);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
