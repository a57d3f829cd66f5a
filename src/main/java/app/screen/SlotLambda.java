package app.screen;

import I1.H_2;

import L0.V1_2;
import L0.d0_2;

import O0.p_2;

import app.ads.AdActionFunction;
import app.theme.AppColors;
import app.theme.Typography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.pridatra.flaskalert.R;

public final class SlotLambda implements Function2 {
    public final int kind;

    /**
     * SlotHolder's static block reads these two fields, which forces SlotLambda to initialise
     * first, so both exist before they are wrapped.
     */
    public static final SlotLambda buttonContent = new SlotLambda(0);
    public static final SlotLambda textContent = new SlotLambda(1);

    public SlotLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 0: {
                p_2 comp = (p_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && comp.x()) {
                    comp.L();
                    return Unit.INSTANCE;
                } else {
                    Object value = comp.G();
                    if (value == O0.l.a) {
                        value = new AdActionFunction(2);
                        comp.b0(value);
                    }
                    d0_2.a((Function0) value, null, false, null, null, null, null, null, null, SlotHolder.firstLambda, comp,
                            805306374, 510);
                    return Unit.INSTANCE;
                }
            }
            default: {
                p_2 comp = (p_2) composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && comp.x()) {
                    comp.L();
                    return Unit.INSTANCE;
                } else {
                    String text = com.facebook.appevents.k_2.N(R.string.kit_update_downloaded, comp);
                    H_2 style = Typography.textStyle(500, 13, 0, comp, 4);
                    V1_2.b(text, null, AppColors.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, 384, 0, 65530);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
