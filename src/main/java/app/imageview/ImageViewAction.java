package app.imageview;

import analytics.Analytics;

import names.ResourceNames;

import app.home2.BaseFragment;
import app.settings.ui.AnalyticsEvent;

import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 handles back and every other variant handles save; both track an analytics event
 * first.
 */
public final class ImageViewAction implements Function0 {
    public final int variant;
    public final ImageViewFragment fragment;

    public ImageViewAction(ImageViewFragment imageViewFragment, int i) {
        this.variant = i;
        this.fragment = imageViewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                String contentFullName = ResourceNames.buildName(baseFragment.screenName, "_back", "name");
                Analytics.track(new AnalyticsEvent(contentFullName, 6));
                baseFragment.navigateUp();
                return Unit.INSTANCE;
            // Every variant other than 0 takes this save path.
            default:
                ImageViewFragment imageViewFragment2 = this.fragment;
                String contentFullName2 = ResourceNames.buildName(imageViewFragment2.screenName, "_save", "name");
                Analytics.track(new AnalyticsEvent(contentFullName2, 6));
                // Loading starts before the launcher runs, which gets the view model's key as its
                // input.
                imageViewFragment2.onLoadingStart();
                String key = ((ImageViewModel) imageViewFragment2.viewModel.getValue()).key;
                imageViewFragment2.pickImageLauncher.launch(key);
                return Unit.INSTANCE;
        }
    }
}
