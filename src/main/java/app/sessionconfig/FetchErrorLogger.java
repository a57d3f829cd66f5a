package app.sessionconfig;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object errorDetail;

    public FetchErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Each call builds a new instance holding the error text, so one logger object never carries
     * two errors.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchErrorLogger fetchErrorLogger = new FetchErrorLogger(2, continuation);
        fetchErrorLogger.errorDetail = obj;
        return fetchErrorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a String detail; any other argument type throws ClassCastException.
        FetchErrorLogger create = (FetchErrorLogger) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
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
