/*
 * Holds the saved state of a suspended FetchHandler.fetch call; the collector, value and label
 * keep its progress between suspension points. On resumption it stores the incoming result and
 * re-enters fetch with itself.
 */
package app.sessionconfig;

import coroutines.ContinuationBase;
import kotlinx.coroutines.flow.FlowCollector;

public final class FetchContinuation extends ContinuationBase {
    public FlowCollector collector;
    public int label;
    public Object result;
    public final FetchHandler handler;
    public Object value;

    public FetchContinuation(FetchHandler fetchHandler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.handler = fetchHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed so fetch continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.handler.fetch(this);
    }
}
