/*
 * Click handler for the image view screen's action row, with the variant choosing between back and
 * save. Each path first tracks an analytics event whose name is built from the fragment's screen
 * name plus a suffix, and then acts on the fragment.
 */
package app.imageview;

import analytics.Analytics;

import names.ResourceNames;

import app.settings.ui.AnalyticsEvent;

import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageViewAction implements Function0 {
    public final int variant;
    public final ImageViewFragment fragment;

    public ImageViewAction(ImageViewFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Variant 0 is the back path; every other value falls through to the save path.
        switch (this.variant) {
            case 0:
                String backEvent = ResourceNames.buildName(fragment.screenName, "_back", "name");
                Analytics.track(new AnalyticsEvent(backEvent, 6));
                fragment.navigateUp();
                return Unit.INSTANCE;
            default:
                String saveEvent = ResourceNames.buildName(fragment.screenName, "_save", "name");
                Analytics.track(new AnalyticsEvent(saveEvent, 6));
                // Loading starts before the image launcher is fired with the key currently held by
                // the view model.
                fragment.onLoadingStart();
                String key = fragment.viewModel.getValue().key;
                fragment.pickImageLauncher.launch(key);
                return Unit.INSTANCE;
        }
    }
}
