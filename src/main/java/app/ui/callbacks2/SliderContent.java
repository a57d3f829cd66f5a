/*
 * Draws one of three slider configurations chosen by $variant, all through the same steps. When
 * the low two bits of the second argument equal 2 and composer.x() is true, it only calls
 * composer.L(). Otherwise it builds colors from AppColors.accent, a modifier from 1.0F and a
 * change handler, then calls B1.a with $pulseRadius first. The handler is a SliderChangeHandler
 * wrapping $onStartListening. It is built anew only when composer.f reports a change or composer.G
 * returns the O0.l.a sentinel, and is then stored with composer.b0; otherwise the object from
 * composer.G is reused.
 */
package app.ui.callbacks2;

import L0.B1;
import L0.k1_2;
import L0.r1_2;

import O0.X_2;

import h1.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppColors;

import w0.c0_2;

public final class SliderContent implements Function2 {
    public final int $variant;
    public final float $pulseRadius;
    public final Function1 $onStartListening;

    /**
     * Variants 0 and 1 pick the first two cases; any other value, including negatives, takes the
     * default.
     */
    public SliderContent(float $pulseRadius, Function1 $onStartListening, int variant) {
        this.$variant = variant;
        this.$pulseRadius = $pulseRadius;
        this.$onStartListening = $onStartListening;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        X_2 empty = O0.l.a;
        Function1 onStartListening = this.$onStartListening;
        a1.l modifierCompanion = a1.l.a;
        switch ($variant) {
            case 0:
                {
                    O0.p_2 composer = (O0.p_2) o;
                    // A second argument of 6 gives 6 & 3 = 2 and may take the composer.L() path,
                    // while 5 gives 1 and always draws.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Case 0 uses the La.a_2 pair 1.0F and 5.0F, handler code 2, 3 as the
                        // sixth B1.a argument, and trailing ints 196608 and 328.
                        La.a_2 range = new La.a_2(1.0F, 5.0F);
                        r1_2 sliderDefaults = r1_2.a_5;
                        long accent = AppColors.accent;
                        k1_2 colors = r1_2.c(accent, w_2.b(accent, 0.5F), accent, composer);
                        a1.o_2 modifier = c0_2.b(modifierCompanion, 1.0F);
                        boolean changed = composer.f(onStartListening);
                        Object remembered = composer.G();
                        // Without the sentinel test, the value from composer.G would be cast to
                        // Function1 even when it is O0.l.a. Without the change test, a handler
                        // built for an earlier $onStartListening would be reused.
                        if (changed || remembered == empty) {
                            remembered = new SliderChangeHandler(2, onStartListening);
                            composer.b0(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        B1.a($pulseRadius, function, modifier, false, range, 3, null, colors, null, composer, 196608, 328);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    O0.p_2 composer = (O0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Case 1 uses the pair 36.0F and 120.0F, handler code 5, 0 as the sixth
                        // argument, and trailing ints 0 and 360 instead of 196608 and 328.
                        La.a_2 range = new La.a_2(36.0F, 120.0F);
                        r1_2 sliderDefaults = r1_2.a_5;
                        long accent = AppColors.accent;
                        k1_2 colors = r1_2.c(accent, w_2.b(accent, 0.5F), accent, composer);
                        a1.o_2 modifier = c0_2.b(modifierCompanion, 1.0F);
                        boolean changed = composer.f(onStartListening);
                        Object remembered = composer.G();
                        if (changed || remembered == empty) {
                            remembered = new SliderChangeHandler(5, onStartListening);
                            composer.b0(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        B1.a($pulseRadius, function, modifier, false, range, 0, null, colors, null, composer, 0, 360);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    O0.p_2 composer = (O0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        La.a_2 range = new La.a_2(0.0F, 3500.0F);
                        r1_2 sliderDefaults = r1_2.a_5;
                        long accent = AppColors.accent;
                        k1_2 colors = r1_2.c(accent, w_2.b(accent, 0.5F), accent, composer);
                        // Only the default case builds its modifier with
                        // androidx.compose.foundation.layout.d_2.c instead of c0_2.b, still
                        // passing 1.0F.
                        a1.o_2 modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
                        boolean changed = composer.f(onStartListening);
                        Object remembered = composer.G();
                        if (changed || remembered == empty) {
                            remembered = new SliderChangeHandler(6, onStartListening);
                            composer.b0(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        // The default case uses the pair 0.0F and 3500.0F, handler code 6, 0 as
                        // the sixth argument, and trailing ints 384 and 360.
                        B1.a($pulseRadius, function, modifier, false, range, 0, null, colors, null, composer, 384, 360);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
