package app.sessionconfig;

import coroutines.ContinuationBase;

public final class RetryContinuation extends ContinuationBase {
    public int label;
    public final RetryHandler this$0;

    public Object result;

    public RetryContinuation(RetryHandler retryHandler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = retryHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed so retry continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // On resume, retry gets null for both leading arguments and this continuation as the last.
        return this.this$0.retry(null, null, this);
    }
}
