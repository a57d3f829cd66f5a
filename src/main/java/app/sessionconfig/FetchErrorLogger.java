package app.sessionconfig;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.continuations.Continuation2;
import app.coroutines.SuspendLambda;

public final class FetchErrorLogger extends SuspendLambda implements Function2 {
    public Object errorDetail;

    public FetchErrorLogger(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    /**
     * Each call builds a new instance holding the error text, so one logger object never carries
     * two errors.
     */
    @Override
    public final Continuation2 create(Object detail, Continuation2 continuation) {
        FetchErrorLogger fetchErrorLogger = new FetchErrorLogger(2, continuation);
        fetchErrorLogger.errorDetail = detail;
        return fetchErrorLogger;
    }

    @Override
    public final Object invoke(Object detail, Object continuation) {
        // The casts require a String detail; any other argument type throws ClassCastException.
        FetchErrorLogger logger = (FetchErrorLogger) create((String) detail, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.errorDetail));
        return Unit.INSTANCE;
    }
}
