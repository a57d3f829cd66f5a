/*
 * A base class for Compose-backed screens that builds its own Hilt context wrapper, fills its
 * injected fields by hand, and forwards the ScreenCallbacks methods to the host activity. The
 * calls have to come in a set order. onAttach wraps the context and injects prefUtils,
 * torchManager and subscriptionManager before any later callback reads them. onCreateView updates
 * the shared AdsManager screen counter and returns a ComposeView. onViewCreated then runs the
 * setupViews, setupObservers and setupListeners hooks, in that order, before it starts its
 * collectors. Several pieces of state are shared across all screens: the AdsManager counters,
 * UpdateManager.instance and SubscriptionManager.showRemoveAds.
 */
package app.home2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.U_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.adstate.AdLoadState
import app.ads.state.AppState
import app.ads2.AdsManager
import app.common.flow.collectFlow
import app.common.flow.collectState
import app.logging.LogFactory
import app.di.FragmentComponentImpl
import app.flash.subscription.SubscriptionManager
import app.message.ToastMessage
import torch.TorchManager
import app.ui.base.BaseActivity
import app.ui.callbacks.ScreenCallbacks
import app.update.UpdateManager
import app.update.StateChangeListener
import app.update.UpdateResultListener
import androidx.activity.result.ActivityResult
import com.google.android.play.core.appupdate.AppUpdateManager
import app.weather.PrefUtils
import app.weather.UiState
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.home.HomeFragment as HomeScreenFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implements GeneratedComponentManager so that Hilt code can ask this fragment for its component
 * through generatedComponent().
 */
abstract class BaseFragment : Fragment(), ScreenCallbacks, GeneratedComponentManager<Any> {
    
    protected open fun setupViews() {

    }

    @Composable
    open fun handleAction() {}

    /**
     * Set from the runtime subclass, so each screen gets its own name. It is declared above the
     * init block, and Kotlin runs initializers in order, so the logger tag there already sees this
     * value.
     */
    @JvmField val screenName: String = javaClass.simpleName
    protected open val trackScreen: Boolean = true

    /**
     * Nothing fills these fields automatically here; injectDependencies assigns them during
     * onAttach. Reading one before attach throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefUtils: PrefUtils
    @Inject lateinit var torchManager: TorchManager
    @Inject lateinit var subscriptionManager: SubscriptionManager

    /**
     * Set only when the attaching context is a BaseActivity. While it is null, every forwarder
     * below does nothing, and the Boolean queries return false.
     */
    private var parentCallbacks: ScreenCallbacks? = null

    /**
     * Compose state read during recomposition; on the home screen, a back press sets isLoading to
     * true rather than leaving the screen.
     */
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val isBusy = mutableStateOf(false)
    val isRetrying = mutableStateOf(false)

    /**
     * Starts at UiState.INITIAL. Anyone can write stateFlow, but onViewCreated collects only the
     * read-only stateWrapper view and passes each value to readyStateHandler.
     */
    val stateFlow = MutableStateFlow<UiState>(UiState.INITIAL)
    protected val stateWrapper: StateFlow<UiState> = stateFlow.asStateFlow()

    val dialogVisible = mutableStateOf(false)

    init {
        Job()
        LogFactory.logger.tag(screenName)
        LogFactory.logger.log("init: ${this::class.java.simpleName}")
    }

    /**
     * Activity-result launchers must be registered before the fragment reaches CREATED, which is
     * why these are property initializers. Their callbacks are empty, so any returned result is
     * dropped.
     */
    val resultLauncher = registerForActivityResult(U_2(3)) { }

    val secondaryResultLauncher = registerForActivityResult(U_2(2)) { }

    private var componentManager: FragmentContextWrapper? = null
    /**
     * Volatile so that the double-checked lock in generatedComponent sees a fully published
     * manager from another thread.
     */
    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null
    private var disableGetContext = false
    private val lock = Any()
    var screenTracked = false
    /**
     * Guards injectDependencies, because both onAttach overloads call it during a single attach.
     */
    private var injectionDone = false

    /**
     * The super call reaches the deprecated onAttach(Activity) below when a host activity exists,
     * so the wrapping and injection usually run there first; here they are repeated no-ops. Each
     * attach also replaces the update launcher held by the UpdateManager singleton, so the most
     * recently attached screen owns update results.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        injectDependencies()
        if (context is BaseActivity) {
            this.parentCallbacks = context
        }
        // Register the update manager's result launcher on this fragment
        UpdateManager.instance.updateLauncher = registerForActivityResult(U_2(4)) { UpdateResultListener(UpdateManager.instance).onActivityResult(it as ActivityResult) }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        com.facebook.appevents.h_2.p(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.")
        ensureComponentContext()
        injectDependencies()
    }

    /**
     * Returns the Hilt wrapper instead of the raw context. If the fragment has no host context and
     * the fix flag is not disabled, it returns null. With the flag disabled, it keeps returning
     * the wrapper it built earlier even after detach.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !disableGetContext) {
            null
        } else {
            ensureComponentContext()
            return componentManager
        }
    }

    /**
     * Hilt's fragment factory wraps the default one, so ViewModels obtained through this fragment
     * can receive injected constructor arguments.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.defaultViewModelProviderFactory)
        }

    open fun isLoginRequired(): Boolean = false

    /**
     * AdsManager.screenCount rises only when the screen name differs from the last one recorded.
     * For example, Home → Settings → Home adds 2, while recreating Home alone adds 0. The
     * ComposeView is built on requireActivity(), not on the wrapped context.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val currentScreen = screenName

        if (AdsManager.lastScreen != currentScreen) {
            AdsManager.screenCount++
            AdsManager.lastScreen = currentScreen
        }

        val adId = AdsManager.currentAdId()
        com.facebook.internal.L_2.J().c = adId

        return ComposeView(requireActivity()).apply {
            setContent {
                composeContent(this@BaseFragment, 2)
            }
        }
    }

    /**
     * Views inflated through this inflater receive the fragment's Hilt wrapper as their context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentContextWrapper(layoutInflater, this))
    }

    /**
     * If the app-open ad manager has been initialized, pausing any screen dismisses its ad, drops
     * the loaded ad and resets the state to NONE.
     */
    override fun onPause() {
        super.onPause()

        if (AdsManager.appOpenManager().isInit) {
            val appOpenManager = AdsManager.appOpenManager()
            appOpenManager.dismiss()
            appOpenManager.ad = null
            appOpenManager.state.value = AdLoadState.NONE
        }
    }

    /**
     * Logs screen_view with the runtime class name, forwards onResumeAction to the host, and then
     * asks the update manager for update info. The result arrives later through the success
     * listener, possibly after the screen has changed.
     */
    override fun onResume() {
        super.onResume()

        // Log Screen View for Firebase Analytics
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", this@BaseFragment::class.java.simpleName)
        }

        onResumeAction()

        (UpdateManager.instance.appUpdateManager as AppUpdateManager).appUpdateInfo.addOnSuccessListener { StateChangeListener(UpdateManager.instance, 0).invoke(it) }
    }

    /**
     * The three hooks run before any collector starts, so subclasses can prepare state that the
     * handlers below rely on. repeatOnLifecycle(STARTED) starts each block whenever the fragment
     * reaches STARTED and cancels it when the fragment drops below.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        com.facebook.appevents.k_2.t(requireContext())
        setupViews()
        setupObservers()
        setupListeners()

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                delayedTrackEvent(this@BaseFragment)
            }
        }

        collectState(UpdateManager.instance.updateState) {
            updateStateObserver(this, it)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptionManager.flowState.state.collect { stateHandler(this@BaseFragment, it) }
            }
        }

        collectFlow(subscriptionManager.billing.isPremium) {
        }

        // The remove-ads offer (raised when an interstitial shows at the threshold): the screen on
        // top once the ad is closed opens the subscription screen once, as the settings' "Remove
        // ads" row does, and resets the offer.
        collectFlow(snapshotFlow { SubscriptionManager.showRemoveAds.value }) {
            // The flag is cleared before navigating, so every other screen collecting the same
            // flag sees false and does not open the subscription screen a second time.
            if (it && !AppState.isAdShowing) {
                SubscriptionManager.showRemoveAds.value = false
                navigateTo(ToastMessage(R.id.navigaion_fragment_subscription))
            }
        }

        // The home screen handles back presses itself
        if (this is HomeScreenFragment) {

            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            // Because it is created enabled, it takes every back press while the view exists.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        isLoading.value = true
                    }
                })
        }

        collectState(stateWrapper) {
            readyStateHandler(this, it)
        }
    }

    /**
     * Each ScreenCallbacks method here passes straight through to the host activity when one is
     * attached.
     */
    override fun onContentChanged(content: String) {
        parentCallbacks?.onContentChanged(content)
    }

    override fun onLoadingStart() {
        parentCallbacks?.onLoadingStart()
    }

    override fun onLoadingEnd() {
        parentCallbacks?.onLoadingEnd()
    }

    override fun isLoadingActive(): Boolean {
        return parentCallbacks?.isLoadingActive() ?: false
    }

    override fun onRetry() {
        parentCallbacks?.onRetry()
    }

    override fun onRefresh() {
        parentCallbacks?.onRefresh()
    }

    override fun onResumeAction() {
        parentCallbacks?.onResumeAction()
    }

    override fun trackEvent(name: String) {
        parentCallbacks?.trackEvent(name)
    }

    override fun hasPermission(permission: String): Boolean {
        return parentCallbacks?.hasPermission(permission) ?: false
    }

    /**
     * Any exception from finding the controller or from navigating is swallowed, so a failed
     * navigation leaves the current screen in place without any signal. navigateUp and navigateTo
     * follow the same pattern.
     */
    override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
        try {
            com.facebook.internal.L_2.y(this).navigate(resId, args, navOptions)
        } catch (e: Exception) {
            // Navigation errors are ignored
        }
    }

    protected open fun setupObservers() {

    }

    protected open fun setupListeners() {

    }

    fun navigateUp() {
        try {
            com.facebook.internal.L_2.y(this).n()
        } catch (e: Exception) {
            // Navigation errors are ignored
        }
    }

    fun navigateTo(action: NavDirections) {
        try {
            val navController = com.facebook.internal.L_2.y(this)
            navController.navigate(action)
        } catch (e: Exception) {
            // Navigation errors are ignored
        }
    }

    fun setDialogVisible(visible: Boolean) {
        dialogVisible.value = visible
    }

    /**
     * Builds the wrapper only once, around whatever super.getContext() returns at that moment, and
     * reads the getContext fix flag at the same time.
     */
    private fun ensureComponentContext() {
        if (componentManager == null) {
            val context = super.getContext()
            componentManager = FragmentContextWrapper(context, this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Runs once per instance. It casts the generated component to the app's fragment component and
     * pulls the three fields from its singleton-scoped providers.
     */
    protected open fun injectDependencies() {
        if (!injectionDone) {
            injectionDone = true
            val component = (generatedComponent() as BaseFragmentInjector as FragmentComponentImpl).singletonComponent
            prefUtils = component.prefUtilsProvider.get()
            torchManager = component.torchManagerProvider.get()
            subscriptionManager = component.subscriptionManagerProvider.get()
        }
    }

    /**
     * Double-checked locking: the unlocked check skips the lock on later calls, and the second
     * check inside the lock stops two threads from each creating a manager.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        // Non-null at this point, because the block above assigns it whenever it was null.
        return generatedComponentManager!!.generatedComponent()
    }

    /** The screen's content; by default the screen's [handleAction] composable. */
    @Composable
    open fun Content() {
        handleAction()
    }

    /** Whether the update popup is held back on this screen (it is on onboarding and language). */
    open val shouldTrackScreen: Boolean = false

    open fun shouldTrackScreen(): Boolean = shouldTrackScreen

    val logTag: String
        get() = screenName

    /** The launcher that opens the app's settings and comes back. */
    val permissionLauncher
        get() = resultLauncher

    /**
     * The JVM name differs because the lateinit property already produces a getPrefUtils()
     * accessor, and two methods with that signature would clash.
     */
    @JvmName("requirePrefUtils")
    fun getPrefUtils(): PrefUtils = prefUtils

    fun prefs(): PrefUtils = prefUtils

    /**
     * readIntentExtras runs after super.onCreate, so subclasses read the extras before any view
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
    }

    /** Reads what the host activity was started with; called once the fragment is created. */
    protected open fun readIntentExtras() {
    }

    open fun allowBackNavigation(): Boolean = true

    fun showMessage(message: String) {
        onContentChanged(message)
    }

    /** Undoes [onLoadingStart] when the screen goes away. */
    fun onContentCleanup() {
        onResumeAction()
    }

    /** Hook for screens that redraw from their state after an action. */
    open fun refresh() {
    }

    /** The composer forms the compiled callers use: Content(flags, composer), handleAction(flags, composer). */
    fun Content(flags: Int, composer: O0.p_2?) = Content()

    /**
     * Drops the flags and composer arguments and calls the no-argument composable.
     */
    fun handleAction(flags: Int, composer: O0.p_2?) = handleAction()

    /** navigateTo under the name some callers use. */
    fun navigate(action: NavDirections) = navigateTo(action)

    /** The app is left for another app on purpose (a link, a share): no resume ad on return. */
    fun prepareExternalLaunch() = onRefresh()

    /** POST_NOTIFICATIONS is a runtime permission from API 33; below that the app-level switch counts. */
    fun hasNotificationPermission(): Boolean =
        if (android.os.Build.VERSION.SDK_INT >= 33) hasPermission(android.Manifest.permission.POST_NOTIFICATIONS)
        else androidx.core.app.NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    /** This app's page in the system settings. */
    fun appDetailsIntent(): android.content.Intent = android.content.Intent(
        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        android.net.Uri.fromParts("package", requireContext().packageName, null),
    )
}
