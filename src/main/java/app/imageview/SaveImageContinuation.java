package app.imageview;

import app.analytics.Analytics;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import app.screen.ActionRunner;
import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Carries the fragment and Uri into a coroutine; create copies both into each new instance.
 */
public final class SaveImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewFragment fragment;
    public final Uri uri;

    public SaveImageContinuation(ImageViewFragment imageViewFragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageViewFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveImageContinuation(this.fragment, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance at once with Unit as its result.
        SaveImageContinuation create = (SaveImageContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before tracking, so no ActionRunner is tracked on failure.
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        Analytics.track(new ActionRunner(4, this.fragment, this.uri));
        return unit;
    }
}
