/*
 * Holds the saved state of a suspended SessionOwner.process call, including its label, a cached
 * owner and the last result. Resuming stores the result and calls process again with itself.
 */
package app.sessionconfig;

import coroutines.ContinuationBase;

public final class ProcessContinuation extends ContinuationBase {
    public SessionOwner cachedOwner;
    public int label;
    public final SessionOwner owner;

    public Object result;

    public ProcessContinuation(SessionOwner sessionOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = sessionOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed so process continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
