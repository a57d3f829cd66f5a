package app.screen;

import W0.a_2;

public abstract class SlotHolder {
    public static final a_2 firstLambda;
    public static final a_2 secondLambda;
    public static final a_2 thirdLambda;

    static {
        // Runs once, on first use. SlotLambda's static instances are created before they are read
        // here.
        TextButtonLabel defaultButton = TextButtonLabel.DEFAULT_BUTTON;
        firstLambda = new a_2(-103475664, defaultButton, false);
        SlotLambda buttonContent = SlotLambda.buttonContent;
        secondLambda = new a_2(-1674037696, buttonContent, false);
        SlotLambda textContent = SlotLambda.textContent;
        thirdLambda = new a_2(920333384, textContent, false);
    }
}
