/*
 * Callback for the text LED screen whose behaviour depends on action. With 0 it logs a back event
 * and asks the ad service to show an ad, handing it a new action-1 instance. Any other value,
 * including 1, just navigates the fragment up.
 */
package app.ui.led;

import app.ads2.AdsManager;

import app.settings.ui.AnalyticsEvent;

import analytics.Analytics;

import text.ResourceNames;

import com.pridatra.flaskalert.ui.screen.led.textled.TextLedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextLedAction implements Function0
{
    // 0: log the back press and show an ad, anything else: navigate up
    public final int action;

    public final TextLedFragment fragment;

    public TextLedAction(TextLedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                Analytics.logEvent(new AnalyticsEvent(ResourceNames.concat(fragment.screenName, "_back", "name"), 6));
                // Read before showAd is called. screenCount is reset to 0 only if the screen limit
                // was reached and an ad was loaded at that moment.
                boolean adWasReady = AdsManager.hasReachedScreenLimit() && AdsManager.getAdsService().isAdLoaded();
                // The follow-up uses action 1, so invoking it takes the navigateUp branch instead
                // of showing another ad.
                AdsManager.getAdsService().showAd(fragment.requireActivity(), AdsManager.hasReachedScreenLimit(), new TextLedAction(fragment, 1));
                
                if (adWasReady) {
                    AdsManager.screenCount = 0;
                }
                
                return Unit.INSTANCE;
            }
            default:
                this.fragment.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
