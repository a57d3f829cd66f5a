/*
 * Tracks the foreground activity and, when the whole app returns to the foreground, shows an
 * app-open ad on it through a lazily built loader. Construction registers the instance for
 * per-activity callbacks and process lifecycle events, and stores it in the companion for
 * getInstance. Pausing an eligible activity preloads an ad. The process onResume then shows it
 * unless a skip flag, the activity blocklist or the process state prevents it. Nothing is loaded
 * or shown until adsResumeEnabled is set to true, since it starts false.
 */
package app.ads.resume

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.adloader.AppOpenAdLoader
import adsconfig.AdsConfig
import app.ads.state.AppState
import app.logging.LogFactory
import com.google.android.gms.ads.appopen.AppOpenAd
import app.ui.callbacks.LambdaAction
import com.pridatra.flaskalert.App

/**
 * The companion keeps this instance in a static field, and the instance holds an Activity
 * reference in currentActivity.
 */
@SuppressLint("StaticFieldLeak")
class AppOpenManager(
    application: App,
    val adsConfig: AdsConfig,
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Activities started while AppState.isAdShowing is set are never recorded, so currentActivity
     * keeps the screen that was last started outside a showing.
     */
    override fun onActivityStarted(activity: Activity) {
        if (AppState.isAdShowing.not()) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPaused(activity: Activity) {
        val logger = LogFactory.logger
        logger.setTag(TAG)
        logger.debug("onActivityPaused: ${activity::class.java.simpleName}")

        // resumeSkippedOnce also blocks preloading, so once it is set, no pause loads anything
        // until the next process resume clears it.
        if (AppState.isAdShowing.not() && resumeEnabled && resumeSkippedOnce.not()) {

            // Preloading happens only for activities listed in skipActivities and absent from
            // disabledActivities, and only while adsResumeEnabled is true.
            if (adsConfig.skipActivities.any { activity.componentName.className == it.name }
                && adsConfig.options.disabledActivities.any { activity.componentName.className == it.name }
                    .not()
                && adsResumeEnabled
            ) {
                logger.setTag(TAG)
                logger.debug("onActivityPaused: load Ads resume ${activity.componentName.className}")
                (adLoader.value as AppOpenAdLoader).loadAd(activity)
            } else {
                logger.setTag(TAG)
                logger.debug("onActivityPaused: skip ads resume")
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val logger = LogFactory.logger
        if (resumeEnabled && adsResumeEnabled) {
            // The flag skips exactly one showing. It is cleared here so the following return to
            // the foreground can show an ad.
            if (resumeSkippedOnce) {
                resumeSkippedOnce = false
                logger.setTag(TAG)
                logger.debug("onResume: disableAdResumeByClickAction")
            } else if (adsConfig.options.disabledActivities.map { it.name }
                    .contains(currentActivity?.componentName?.className)
            ) {
                logger.setTag(TAG)
                logger.debug("onResume: disable ad resume in this activity")
            } else {
                logger.setTag(TAG)
                logger.debug("onResume: show ads resume")

                // The ad shows only while the process lifecycle is at least STARTED, and a null
                // currentActivity shows nothing.
                if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    logger.setTag(TAG)
                    logger.debug("onShowAdsResume: app not started")
                } else {
                    currentActivity?.let {
                        (adLoader.value as AppOpenAdLoader).showAd(
                            it,
                            LambdaAction(this, 3),
                            AdResumeLambda(this, 0),
                            AdResumeLambda(this, 1),
                            AdResumeLambda(this, 2),
                            AdResumeLambda(this, 3)
                        )
                    }
                }
            }
        }else {
            logger.setTag(TAG)
            logger.debug("onResume: skip ad resume")

        }
    }

    var resumeEnabled = true
    var adsResumeEnabled = false

    /**
     * Kotlin runs initializers in declaration order, so currentActivity, resumeSkippedOnce and
     * adLoader are assigned after this block registers the callbacks.
     */
    init {
        instance = this
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    val isEnabled = true

    var currentActivity: Activity? = null

    var resumeSkippedOnce = false

    /** The ad the loader holds, read by the show-failure callback. */
    val appOpenAd: AppOpenAd? get() = (adLoader.value as AppOpenAdLoader).ad

    /**
     * ActionLambda returns Any?, so the lazy value is typed Any? and each use casts it to
     * AppOpenAdLoader.
     */
    val adLoader = lazy(ActionLambda(this, 0))

    companion object {
        const val TAG = "AppOpenManager"
        var instance: AppOpenManager? = null

        // Throws NullPointerException if no AppOpenManager has been constructed yet.
        @JvmName("requireInstance")
        fun getInstance(): AppOpenManager = instance!!
    }
}
