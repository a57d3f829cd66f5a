/*
 * Collects an application context, request defaults, an optional memory-cache lazy and a fresh
 * LoaderOptions, then build() wires them into a DefaultImageLoader. BuilderInitializer supplies
 * two lazies, with indices 0 and 1, a third wraps RemoteConfigClient.INSTANCE, and all five
 * Components lists are empty.
 */
package imageloader;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

import lazy.FetchSettings;
import lazy.Lazies;

import request.RequestDefaults;

import util.Defaults;
import util.LoaderOptions;

public final class ImageLoaderBuilder {
    public final Context context;
    public final RequestDefaults registry;
    public FetchSettings memoryCacheLazy;
    public final LoaderOptions eventListener;

    public ImageLoaderBuilder(Context context) {
        // Keeps the application context rather than the one passed in, so the builder holds no
        // reference to the caller's context.
        Context appContext = context.getApplicationContext();
        this.context = appContext;
        this.registry = Defaults.REQUEST_DEFAULTS;
        this.memoryCacheLazy = null;
        this.eventListener = new LoaderOptions();
    }

    public final DefaultImageLoader build() {
        FetchSettings bitmapPoolLazy = Lazies.lazy(new BuilderInitializer(this, 0));
        FetchSettings memoryCacheLazy = this.memoryCacheLazy;
        // A lazy set on the public field before build() is used as it is; otherwise
        // BuilderInitializer index 1 supplies one.
        if (memoryCacheLazy == null) {
            memoryCacheLazy = Lazies.lazy(new BuilderInitializer(this, 1));
        }

        FetchSettings configLazy = Lazies.lazy(RemoteConfigClient.INSTANCE);

        List emptyList = CollectionsKt.emptyList();
        Components components = new Components(emptyList, emptyList, emptyList, emptyList, emptyList);

        return new DefaultImageLoader(this.context, this.registry, bitmapPoolLazy, memoryCacheLazy, configLazy, components, this.eventListener);
    }
}
