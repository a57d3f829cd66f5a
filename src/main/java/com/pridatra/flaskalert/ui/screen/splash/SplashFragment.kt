/*
 * Runs the app's splash screen: it starts loading, reads how the app was opened, gathers ad
 * consent, and then moves to onboarding or the flashlight screen. setupViews resets the AdsManager
 * load state and last-shown time before anything loads. readIntentExtras turns the launching
 * intent's open code into a mode on the activity-scoped HomeViewModel, so the next screen sees
 * that mode. setupObservers asks for a consent update and watches the combined ad load states.
 * When those load states reach the callback, showInterSplash shows the interstitial, and
 * navigateToStart is then handed in as onNext.
 */
package com.pridatra.flaskalert.ui.screen.splash

import android.content.pm.ApplicationInfo
import app.ads2.AdsManager
import analytics.FirebaseAnalyticsUtil
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.billing.BillingManager
import com.facebook.appevents.h_2
import com.facebook.appevents.k_2
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.pridatra.flaskalert.R
import consent.ConsentManager
import dataprocessing.PermissionDialog
import app.actions.ActionCallback
import kotlinx.coroutines.flow.combine
import app.logging.LogFactory
import app.home.HomeViewModel
import app.home2.BaseFragment

class SplashFragment : BaseFragment() {

    private val splashViewModel: HomeViewModel by activityViewModels()

    override fun allowBackNavigation(): Boolean {
        return true
    }

    override fun setupViews() {
        AdsManager.loadState = 1
        AdsManager.lastShownTime = 0L
        onLoadingStart()
    }

    @Composable
    override fun handleAction() {
        h_2.f()
    }

    override fun onDestroy() {
        super.onDestroy()
        onContentCleanup()
    }

    override fun readIntentExtras() {
        // This is null when the intent has no extras, and 1999 when the key is missing. Neither
        // value matches a branch below, so the mode stays unchanged.
        val openFrom = requireActivity().intent.extras?.getInt("KEY_OPEN_FROM", 1999)

        // The elvis fallback covers an intent with no extras bundle at all. In that case no
        // shortcut event is logged.
        val isOpenByShortcut = requireActivity().intent.extras?.getBoolean(
            "KEY_OPEN_FROM_SHORTCUT", false
        ) ?: false
        if (isOpenByShortcut) {
            val bundle = bundleOf("code" to openFrom)
            FirebaseAnalyticsUtil.getInstance().logEvent(bundle, "open_by_short_cut")
            LogFactory.logger.setTag("FirebaseAnalyticsUtil")
            LogFactory.logger.debug("logEvent: open_by_short_cut - $bundle")
        }
        // Only the codes 22, 23 and 24 pick a mode. For example, an extra of 23 sets FlashAlert,
        // and any other code leaves the view model's mode as it was.
        when (openFrom) {
            24 -> {
                splashViewModel.setMode(ActionCallback.TextLed)
            }

            23 -> {
                splashViewModel.setMode(ActionCallback.FlashAlert)
            }

            22 -> {
                splashViewModel.setMode(ActionCallback.FlashLight)
            }
        }
    }


    companion object {
        /**
         * This is declared as a SplashFragment extension inside the companion, so the observer
         * callback can call it on this fragment. onAdShown is replaced with a no-op, and onNext
         * passes control to navigateToStart.
         */
        fun SplashFragment.showInterSplash() {
            LogFactory.logger.setTag(logTag)
            LogFactory.logger.debug("showSplashScreen: show inter splash")
            val interstitialManager = AdsManager.interstitialManager
            interstitialManager.onAdShown = { }
            interstitialManager.show(
                requireActivity(),
                onNext = { navigateToStart() },
                onShowed = null,
            )
        }
    }

    override fun setupObservers() {
        val consentManager = k_2.w().consentManager
        val activity = requireActivity()
        // Consent request; test mode and the EEA debug geography are forced on in a debuggable
        // build only
        val builder = ConsentRequestParameters.Builder()
        val debugSettingsBuilder = ConsentDebugSettings.Builder(consentManager.context)
        if (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            debugSettingsBuilder.setForceTesting(true)
            debugSettingsBuilder.setDebugGeography(1)
        }
        // Hashed test device IDs from the ads config are added in every build, debuggable or not.
        for (hashedId in consentManager.adsConfig.testDeviceIds) {
            debugSettingsBuilder.addTestDeviceHashedId(hashedId)
        }
        builder.setConsentDebugSettings(debugSettingsBuilder.build())
        val parameters = builder.setTagForUnderAgeOfConsent(false).build()
        val consentInformation = consentManager.consentInformation
        consentInformation.requestConsentInfoUpdate(
            activity,
            parameters,
            { consentManager.loadAndShowConsentForm(activity) },
            { error -> consentManager.onConsentError(error) }
        )
        // canRequestAds is checked first, so the process-wide flag is only used up when ads can be
        // requested. getAndSet(true) makes sure mutableCanRequestAds is set to true at most once
        // per process, even if the splash is created again.
        if (consentInformation.canRequestAds() && !ConsentManager.isMobileAdsInitializeCalled.getAndSet(true)) {
            consentManager.mutableCanRequestAds.value = true
        }

        val canRequestAds = ConsentManager.instance.canRequestAds
        val purchaseFlow = BillingManager.INSTANCE.purchaseFlow
        val configFlow = k_2.w().configLoaded
        // The consent, purchase and config flows are combined into one Triple. It is observed with
        // an empty handler, so it only ties their collection to this fragment.
        PermissionDialog.observe(
            this,
            combine(canRequestAds, purchaseFlow, configFlow) { consent, purchase, config ->
                Triple(consent, purchase, config)
            }
        ) { }

        val interstitialLoadState = AdsManager.interstitialManager.loadState
        val adLoaderLoadState = AdsManager.adLoader.loadState
        PermissionDialog.observe(
            this,
            combine(interstitialLoadState, adLoaderLoadState) { first, second -> Pair(first, second) }
        ) {
            showInterSplash()
        }
    }

    fun navigateToStart() {
        // The preference defaults to true, so on a fresh install with no stored value the app goes
        // to onboarding.
        if (prefs().preferences.getBoolean("is_onboard_shown", true)) {
            PermissionDialog.show(this, R.id.onboardFragment)
        } else {
            PermissionDialog.show(this, R.id.flashLightFragment)

        }
    }
}
