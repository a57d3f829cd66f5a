/*
 * Continuation for DefaultImageLoader.execute that keeps that method's locals across suspensions;
 * resuming stores the result and calls execute again with this object as its continuation.
 */
package imageloader;

import android.graphics.Bitmap;

import buffer.BufferSlice;

import coroutines.ContinuationBase;

public final class ImageFetchContinuation extends ContinuationBase {
    public DefaultImageLoader imageLoader;
    public int label;
    public request.ImageState size;
    public Object result;
    public final DefaultImageLoader loader;
    public request.RequestSource source;
    public Bitmap bitmap;
    public BufferSlice buffer;

    public ImageFetchContinuation(DefaultImageLoader loader, ContinuationBase complete) {
        super(complete);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit and keeps label's lower bits, so execute can tell that this
        // continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return DefaultImageLoader.execute(this.loader, null, 0, this);
    }
}
