/*
 * Holds the saved state of a suspended RetryHandler.retry call. On resumption it records the
 * result and re-enters retry with itself, passing null for both leading arguments.
 */
package app.sessionconfig;

import coroutines.ContinuationBase;

public final class RetryContinuation extends ContinuationBase {
    public int label;
    public final RetryHandler handler;

    public Object result;

    public RetryContinuation(RetryHandler retryHandler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.handler = retryHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed so retry continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.handler.retry(null, null, this);
    }
}
