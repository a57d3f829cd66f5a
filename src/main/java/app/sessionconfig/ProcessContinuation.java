package app.sessionconfig;

import coroutines.ContinuationBase;

/**
 * Holds process's suspended state; on resume it stores the value and calls process again with this
 * continuation.
 */
public final class ProcessContinuation extends ContinuationBase {
    public SessionOwner cachedOwner;
    public int label;
    public final SessionOwner this$0;

    public Object result;

    public ProcessContinuation(SessionOwner sessionOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = sessionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed so process continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
