/*
 * Coroutine body that logs a failure to fetch the remote configs. create stores the detail string
 * on a fresh instance, invoke runs that instance immediately, and invokeSuspend writes the error
 * under the SessionConfigFetcher tag.
 */
package app.sessionconfig;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object errorDetail;

    public FetchErrorLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object detail, Continuation continuation) {
        FetchErrorLogger fetchErrorLogger = new FetchErrorLogger(2, continuation);
        fetchErrorLogger.errorDetail = detail;
        return fetchErrorLogger;
    }

    @Override
    public final Object invoke(Object detail, Object continuation) {
        // The detail must be a String; any other type fails the cast with a ClassCastException
        // before anything is logged.
        FetchErrorLogger logger = (FetchErrorLogger) create((String) detail, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown instead of being logged.
        ResultKt.throwOnFailure(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.errorDetail));
        return Unit.INSTANCE;
    }
}
