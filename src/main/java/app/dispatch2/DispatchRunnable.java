/*
 * Wraps one EventHandler call as a Runnable: run passes the stored PendingEvent to target.handle.
 * The index-0 case and the default case make the same call, so every index reaches the handler
 * once.
 */
package app.dispatch2;

import app.events.PendingEvent;

import app.handlers.EventHandler;

public final class DispatchRunnable implements Runnable {
    public final int index;
    public final PendingEvent argument;
    public final EventHandler target;

    public DispatchRunnable(EventHandler target, PendingEvent argument, int index) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                target.handle(argument);
                return;
            default:
                this.target.handle(this.argument);
                return;
        }
    }
}
