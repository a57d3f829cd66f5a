package app.screen;

import W0.a_2;

public abstract class LambdaHolder {
    public static final a_2 primaryLambda;
    public static final a_2 secondaryLambda;

    static {
        // Runs once, on first use of LambdaHolder. Both fields wrap TextButtonLabel constants, so
        // that class initializes first.
        TextButtonLabel primary = TextButtonLabel.PRIMARY_TEXT_BUTTON;
        primaryLambda = new a_2(288447413, primary, false);
        TextButtonLabel secondary = TextButtonLabel.SECONDARY_TEXT_BUTTON;
        secondaryLambda = new a_2(-493703572, secondary, false);
    }
}
