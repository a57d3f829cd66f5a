/*
 * Application class that builds the dependency component and then starts the app's services at
 * process creation. The platform calls attachBaseContext, then onCreate. onCreate calls
 * initComponent, which injects once and sets torchManager, then calls initServices. initServices
 * does ads, remote config, update and billing setup once behind an atomic flag. On every call it
 * also launches startup coroutines, turns on crash collection, grants the analytics consent types
 * and submits a messaging task. The companion instance, remoteConfig and adsManager are shared
 * state: instance is set during construction, and the other two only in the first initServices
 * pass.
 */
package com.pridatra.flaskalert

import adsconfig.AdsConfig
import adsdk.AppState
import adsenv.AdsOptions
import analyticsconsent.AnalyticsAccess
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import app.di.AppComponent
import appcomponent.AppComponentFactory
import appcore.AppHub
import appjobs.LifecycleCallback
import appjobs.LocationUtility
import app.ads.resume.AppOpenManager
import app.startup.MultiCallback
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import component.GeneratedComponentOwner
import componentmanager.ComponentProvider
import configdefaults.FetchDefaults
import app.interstitial.ConfigAction
import consent.ConsentSettings
import contextinit.ContextInitializer
import crashreport.CrashReporter
import app.dispatch.DispatchingCallable
import dispatch.RemoteConfigComponent
import dispatch.TaskListener
import kotlin.jvm.internal.Ref
import app.common.coroutine.Logger
import logroot.Logs
import messagingtasks.MessagingTask
import app.notification.NotificationHelper
import remoteconfig.PreferenceStore
import torch.TorchManager
import app.update.UpdateManager
import app.billing.BillingManager
import app.config.BillingConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class App : Application(), GeneratedComponentOwner {

    private val tag: String = App::class.java.simpleName

    /**
     * Guards the one-time block in initServices; getAndSet lets only the first caller through,
     * even when threads race.
     */
    private val initialized = AtomicBoolean(false)
    private val consentFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Set before the component is resolved, so a repeated initComponent call skips injection but
     * still runs initServices.
     */
    private var torchInitialized = false

    private val component = ComponentProvider(AppComponentFactory(this))

    /**
     * Assigned only in the one-time block of initServices, so reading it before that pass throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: PreferenceStore

    /**
     * Set by initComponent; onCreate depends on initComponent running before
     * torchManager.initialize.
     */
    lateinit var torchManager: TorchManager

    companion object {
        /**
         * Assigned in init, during construction, so it is available before attachBaseContext and
         * onCreate run.
         */
        lateinit var instance: App
    }

    /**
     * The platform's attachBaseContext must run first so the context is usable when
     * ContextInitializer.install is called.
     */
    fun attachContext(context: Context) {
        super.attachBaseContext(context)
        ContextInitializer.install(this)
    }

    override fun attachBaseContext(base: Context) {
        attachContext(base)
        ContextInitializer.install(this)
    }

    init {
        instance = this
    }

    /**
     * Calls Application.onCreate itself, so the onCreate override below does not call super. Setup
     * that is not inside the flag-guarded block runs again on every call.
     */
    fun initServices() {
        super.onCreate()

        // Plant the debug log tree.
        val rootLogger = Logs.root
        val debugTree = Logger(0)
        // Planting the root logger into itself is rejected, because it would forward each log call
        // back to itself.
        if (debugTree === rootLogger) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val plantedTrees = Logs.planted
        // The array snapshot is rebuilt under the same lock as the list, so readers of
        // plantedArray see a copy that matches planted.
        synchronized(plantedTrees) {
            plantedTrees.add(debugTree)
            Logs.plantedArray = plantedTrees.toTypedArray()
        }

        // Only the first call runs this block; later calls go straight to the work after it.
        if (!initialized.getAndSet(true)) {
            // adsManager is assigned only here, so it stays uninitialized if this block has not
            // run.
            adsManager = AppState(
                this,
                AdsConfig(
                    MultiCallback(5),
                    AdsOptions(),
                    listOf(MainActivity::class.java),
                    listOf("CE14C7E12DC6A9290D558D09BBB26302", "988D831FBC8B8DFCE4A48A2148F2D5CB")
                )
            )

            // Created only for what its constructor does; no reference is kept.
            AppOpenManager(this, adsManager.config)

            // The new store is published as the static instance and given an IO scope, its own
            // preference file and a fetch-state flow that starts at false. state is a read-only
            // view of that same flow.
            val remoteConfigManager = PreferenceStore()
            PreferenceStore.instance = remoteConfigManager
            remoteConfigManager.scope = CoroutineScope(Dispatchers.IO)
            remoteConfigManager.preferences = getSharedPreferences("RemoteConfigManager", 0)
            val fetchState = MutableStateFlow(false)
            remoteConfigManager.mutableState = fetchState
            remoteConfigManager.state = fetchState.asStateFlow()
            rootLogger.tag("RemoteConfigManager")
            rootLogger.log("fetchRemoteConfig: start fetching")

            val remoteConfigClient = AppHub.getDefault().get(RemoteConfigComponent::class.java).forNamespace("firebase")
            val settingsInit = ConfigAction(3)
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            // A 60-second timeout and the default minimum interval are set first. ConfigAction(3)
            // runs afterwards and can override them.
            settingsBuilder.timeoutSeconds = 60L
            settingsBuilder.minimumFetchInterval = FetchDefaults.minimumFetchInterval
            settingsInit.invoke(settingsBuilder)
            val settings = FirebaseRemoteConfigSettings(settingsBuilder)
            // The settings are applied on the client's executor, and fetch starts on the next line
            // without waiting for that task.
            Tasks.call(remoteConfigClient.executor, DispatchingCallable(0, remoteConfigClient, settings))
            // On completion, MultiCallback kind 4 receives the store and the client; failures also
            // go to TaskListener kind 11.
            remoteConfigClient.fetch()
                .addOnCompleteListener(MultiCallback(4, remoteConfigManager, remoteConfigClient))
                .addOnFailureListener(TaskListener(remoteConfigManager, 11))
            remoteConfig = remoteConfigManager

            UpdateManager(this).start(false)

            // Billing starts with the app; the component's SubscriptionManager reads it.
            BillingManager(this, BillingConfig())
        }

        val startJob = Ref.ObjectRef<Job>()
        // LifecycleCallback receives startJob before its element is assigned, so element is null until launch
        // returns.
        startJob.element = CoroutineScope(Dispatchers.Default).launch(
            block = LifecycleCallback(this, startJob, null)
        )

        // Location work runs on IO, and its Job is not kept, unlike startJob.
        CoroutineScope(Dispatchers.IO).launch(
            block = LocationUtility(this, null)
        )

        // If the crash component is absent, startup fails with a NullPointerException.
        val crashReporter = AppHub.getDefault().get(CrashReporter::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val collectionEnabled = true
        val arbiter = crashReporter.core.arbiter
        // Store the explicit collection choice and settle the pending collection task.
        synchronized(arbiter) {
            // fromDefault false marks the override as an explicit choice, and the preference write
            // keeps it across restarts.
            arbiter.fromDefault = false
            arbiter.collectionOverride = collectionEnabled
            val editor = (arbiter.preferences as SharedPreferences).edit()
            editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            editor.apply()
            synchronized(arbiter.taskLock) {
                // When collection is enabled, the pending task is completed once; taskSettled
                // stops a later call from completing it again. When collection is disabled and the
                // task is already settled, a fresh source replaces it so that new waiters block
                // again.
                if (arbiter.isCollectionEnabled()) {
                    if (!arbiter.taskSettled) {
                        @Suppress("UNCHECKED_CAST")
                        (arbiter.enabledTaskSource as TaskCompletionSource<Void?>).trySetResult(null)
                        arbiter.taskSettled = true
                    }
                } else if (arbiter.taskSettled) {
                    arbiter.enabledTaskSource = TaskCompletionSource<Void?>()
                    arbiter.taskSettled = false
                }
            }
        }

        val analytics: FirebaseAnalytics = AnalyticsAccess.instance()
        analytics.a.zza(collectionEnabled)

        val configBuilder = ConsentSettings(8)
        // All four consent types are granted, so putConsent writes granted for each key present in
        // the map.
        configBuilder.grantAnalyticsStorage()
        configBuilder.grantAdStorage()
        configBuilder.grantAdUserData()
        configBuilder.grantAdPersonalization()

        val consentMap = configBuilder.asMap()

        // Only types present in the map with a status of ordinal 0 or 1 get a key; any other type
        // is left out of the bundle.
        val bundle = Bundle().apply {
            putConsent(this, consentMap, ConsentType.AD_STORAGE, "ad_storage")
            putConsent(this, consentMap, ConsentType.ANALYTICS_STORAGE, "analytics_storage")

            putConsent(this, consentMap, ConsentType.AD_USER_DATA, "ad_user_data")

            putConsent(this, consentMap, ConsentType.AD_PERSONALIZATION, "ad_personalization")
        }

        analytics.a.zzc(bundle)

        // getInstance is called while holding the class lock.
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(AppHub.getDefault())
        }
        // The messaging task completes source; TaskListener kind 6 then handles the outcome with
        // this App.
        val source = TaskCompletionSource<String>()
        messaging.f.execute(MessagingTask(10, messaging, source))
        source.task.addOnCompleteListener(TaskListener(this, 6))
    }

    private fun putConsent(
        bundle: Bundle,
        consentMap: Map<ConsentType, ConsentStatus>,
        googleConsentType: ConsentType,
        bundleKey: String
    ) {
        // Ordinal 0 means granted, ordinal 1 means denied.
        when (consentMap[googleConsentType]?.ordinal) {
            0 -> bundle.putString(bundleKey, "granted")
            1 -> bundle.putString(bundleKey, "denied")
        }
    }

    /**
     * Assigned only in the one-time block of initServices.
     */
    lateinit var adsManager: AppState
    fun initComponent() {
        if (!torchInitialized) {
            torchInitialized = true
            val appComponent = component.getComponent() as AppComponent
            appComponent.injectedProvider.get()
            torchManager = appComponent.torchManagerProvider.get()
        }
        initServices()
    }

    /**
     * initComponent must come first because it sets torchManager. The two calls in try cannot
     * abort onCreate, and the final assignment runs even if they throw.
     */
    override fun onCreate() {
        initComponent()
        torchManager.initialize()
        try {
            NotificationHelper.initialize(this)
            com.facebook.appevents.k_2.n(this)
        } catch (e: Exception) {
            // Initialisation failures here are ignored.
        }

        com.facebook.internal.L_2.J().j = MultiCallback(23)
    }

    /**
     * Delegates to the provider on each call and exposes its component to GeneratedComponentOwner
     * callers.
     */
    override fun getComponent(): Any = component.getComponent()

    /** Name of the app's own preference file for its retention days. */
    val name: String
        get() = packageName + "_app"
}
