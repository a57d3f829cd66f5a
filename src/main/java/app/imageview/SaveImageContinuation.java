/*
 * Coroutine body that tracks an analytics action for an image Uri on the given fragment. create
 * copies the captured fragment and Uri into a fresh instance bound to the caller's continuation.
 * invoke runs that instance's body at once, and invokeSuspend hands Analytics.track an
 * ActionRunner built from the fragment and the Uri.
 */
package app.imageview;

import analytics.Analytics;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import app.screen.ActionRunner;
import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewFragment fragment;
    public final Uri uri;

    public SaveImageContinuation(ImageViewFragment fragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured fragment and Uri carry over to the new
        // instance.
        return new SaveImageContinuation(this.fragment, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveImageContinuation task = (SaveImageContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        // The body runs to completion without suspending, and invoke returns Unit whatever the
        // body produced.
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, it is rethrown here, so tracking happens
        // only on a successful resume.
        ResultKt.throwOnFailure(result);
        Analytics.track(new ActionRunner(4, this.fragment, this.uri));
        return Unit.INSTANCE;
    }
}
