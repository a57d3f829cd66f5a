package app.home

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.compose2.PermissionType
import app.flash.subscription.SubscriptionManager
import app.home2.BaseFragment
import app.weather.PrefUtils
import com.pridatra.flaskalert.ui.screen.home.HomeFragment
import contracts.PickerContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The home screen's base: the home-only state and helpers its click, toggle and permission
 * handlers reach through the fragment.
 */
abstract class BaseHomeFragment : BaseFragment() {

    private val home: HomeFragment
        get() = this as HomeFragment

    @Composable
    abstract override fun Content()

    /** The call-alert setting as the phone-permission result switches it on. */
    fun getCallAlertSwitch(): CallAlertSwitch = CallAlertSwitch(getPrefUtils())

    fun getBillingState(): BillingState = BillingState(subscriptionManager)

    /**
     * Rationale dialogs: the camera one (camera mode) and the phone one (call alert) are the home
     * screen's camera and phone permission dialogs; notification access has its own dialog.
     */
    val showCameraRationale: MutableState<Boolean>
        get() = home.isSecondDialogVisible
    val showPhoneRationale: MutableState<Boolean>
        get() = home.isThirdDialogVisible
    val showNotificationAccessDialog: MutableState<Boolean> = mutableStateOf(false)

    /** Holds a marker while a permission request started here is in flight, null otherwise. */
    val permissionRequester: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Camera asked for from the mode tabs; the result is handled by PermissionCallback 6. */
    val cameraToggleLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickerContract<String, Any?>(0), PermissionCallback(home, 6))

    /** Phone state asked for from the call switch; the result is handled by PermissionCallback 7. */
    val phoneToggleLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickerContract<String, Any?>(0), PermissionCallback(home, 7))

    fun performAction(action: () -> Unit) {
        action()
    }

    override fun refresh() {
        home.homeViewModel.refreshTorchState(requireContext())
    }

    /**
     * Back from a permission dialog or the settings: each permission of the banner that is now
     * granted goes through its result callback (1 notification, 3 phone, 5 camera), which takes
     * it off the banner and brings the ad banner once none is left.
     */
    override fun onResume() {
        super.onResume()
        val slot = home.bannerSlot
        if (!slot.isShown()) return
        @Suppress("UNCHECKED_CAST")
        for (type in (slot.primary as List<PermissionType>).toList()) {
            val granted = when (type) {
                PermissionType.Notification -> hasNotificationPermission()
                PermissionType.Camera -> hasPermission(Manifest.permission.CAMERA)
                PermissionType.Phone -> hasPermission(Manifest.permission.READ_PHONE_STATE)
            }
            if (granted) {
                val kind = when (type) {
                    PermissionType.Notification -> 1
                    PermissionType.Phone -> 3
                    PermissionType.Camera -> 5
                }
                PermissionCallback(home, kind).onResult(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first visit collects the missing permissions into the permission banner.
        viewLifecycleOwner.lifecycleScope.launch {
            HomePermissionInitJob(home).invoke(this)
        }
    }
}

/** The call-alert setting, switched on once the phone permission is granted. */
class CallAlertSwitch(private val prefUtils: PrefUtils) {
    fun setEnabled(enabled: Boolean) {
        prefUtils.setTurnOnPhone(enabled)
    }
}

/** The subscription state as the IAP button reads it. */
class BillingState(private val manager: SubscriptionManager) {
    val billing
        get() = manager.billing

    /** The packages are loaded and hold the lifetime product, so the subscription screen can open. */
    fun hasAccess(): Boolean = manager.hasLifetimePackage()
}

/**
 * Resets the requester: the request ended ([update] is NoOpResult, meaning "none pending") or it
 * holds [update] from now on. [expected] null means whatever it held.
 */
fun MutableStateFlow<Any?>.request(expected: Any?, update: Any?) {
    val next = if (update === events.NoOpResult) null else update
    if (expected == null) value = next else compareAndSet(expected, next)
}
