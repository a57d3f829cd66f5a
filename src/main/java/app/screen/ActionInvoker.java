/*
 * Wraps a no-argument Kotlin function so that invoke runs it and returns Unit, whatever kind is
 * stored. The kind integer picks a switch branch, but every branch, the default included, makes
 * the same single call to the wrapped action and returns Unit.INSTANCE. The action's own return
 * value is therefore always discarded. RememberedActionLambda builds one with kind 0 around its
 * onAction and passes it on as the toolbar's action.
 */
package app.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    /**
     * Branch selector for invoke. Values 0 through 28 have their own case, and any other value,
     * negative ones included, falls to default, which behaves the same way.
     */
    public final int kind;

    /**
     * Called exactly once per invoke and its result is ignored. A null action makes invoke throw
     * NullPointerException in any branch.
     */
    public final Function0 action;

    public ActionInvoker(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Example: kind 3 and kind 99 both call action.invoke() once and return Unit.INSTANCE.
        // Editing one case alone would make that kind alone behave differently from all the
        // others.
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
