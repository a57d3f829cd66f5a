/*
 * Hosts the home screen: it composes the top bar, bottom bar and content against an
 * activity-scoped HomeViewModel, and overlays three permission dialogs (notifications, camera,
 * phone) and a banner. Each dialog button goes through checkAndRequest, which may show an
 * interstitial first, and then starts a runtime permission request or opens the app's settings
 * page; the launcher callbacks record the outcome in preference flags. onAttach builds the compass
 * listener, applies a torch flag from the arguments and decides whether to load the banner.
 * onStart and onStop register and unregister the compass sensors, and onResume asks the view model
 * to refresh torch and permission state.
 */
package com.pridatra.flaskalert.ui.screen.home

import app.ads.nativead.NativeAdLoader
import app.ads2.AdsManager
import app.ads.AdBanner
import app.ads.BannerSlot
import app.ads.BannerType
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.U_2
import androidx.fragment.app.activityViewModels
import banner.BannerAd
import com.pridatra.flaskalert.R
import contracts.PickerContract
import extensions.launchWithLifecycle
import app.home.BaseHomeFragment
import homescreen.HomeBottomBar
import app.home.HomeScreenContent
import homescreen.HomeTopBar
import app.home.HomeViewModel
import app.compose2.PermissionType
import remoteconfig.PreferenceStore
import scaffold.AppScaffold
import app.sensor.OrientationListener
import theme.AppTheme
import dataprocessing.PermissionDialog
import widgets.collectFlow

class HomeFragment : BaseHomeFragment() {

    /**
     * Passed as the listener itself to registerListener, so it receives the sensor events; its two
     * callbacks forward a new rotation, or a missing compass, to homeViewModel.
     */
    lateinit var compassManager: OrientationListener

    /**
     * Scoped to the activity rather than this fragment, so the same instance is returned to
     * anything else in that activity that asks activityViewModels for this type.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * These three flags show the notification, camera and phone dialogs. Each dialog's buttons set
     * their flag to false before doing anything else, so the dialog closes on the next
     * recomposition.
     */
    val isFirstDialogVisible = mutableStateOf(false)
    val isSecondDialogVisible = mutableStateOf(false)
    val isThirdDialogVisible = mutableStateOf(false)

    /**
     * Passed to BannerAd in Content.
     */
    val bannerSlot = BannerSlot(8)

    val isBannerVisible = mutableStateOf(false)

    /**
     * Called from onAttach just before a banner load is started.
     */
    fun showBanner() {
        isBannerVisible.value = true
    }

    /**
     * Stores the result under is_notification_permission; unlike the camera and phone requests, a
     * denial here shows no toast.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickerContract(0)) { isGranted: Boolean ->
            if (isGranted) {
                getPrefUtils().setBoolean(true, "is_notification_permission")
            } else {
                getPrefUtils().setBoolean(false, "is_notification_permission")

            }
        }

    /**
     * On return from the app details page: if isLoadingActive() is true, the runtime request is
     * started; otherwise the flag is set from whether the system reports notifications as enabled
     * for the app.
     */
    val notificationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(U_2(2)) {
            if (isLoadingActive()) {
                notificationPermissionLauncher.launch(
                    "android.permission.POST_NOTIFICATIONS"
                )
            } else {
                val notificationStatus: Boolean = NotificationManagerCompat.from(
                    requireContext()
                ).areNotificationsEnabled()
                if (notificationStatus) {
                    getPrefUtils().setBoolean(true, "is_notification_permission")

                } else {
                    getPrefUtils().setBoolean(false, "is_notification_permission")

                }
            }
        }

    /**
     * A denial both stores false under is_camera_permission and shows a short toast.
     */
    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickerContract<String, Boolean>(0)) {
            if (it) {
                getPrefUtils().setBoolean(true, "is_camera_permission")

            } else {
                getPrefUtils().setBoolean(false, "is_camera_permission")
                Toast.makeText(
                    requireContext(),
                    "Camera Permission denied",
                    Toast.LENGTH_SHORT
                ).show()


            }

        }

    /**
     * On return from settings, the real CAMERA grant is checked. A grant sets the flag to true;
     * otherwise only a toast is shown, and the flag keeps its previous value.
     */
    val cameraSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(U_2(2)) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    "android.permission.CAMERA"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getPrefUtils().setBoolean(true, "is_camera_permission")
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please allow Camera Permission from App info",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Same pattern as the camera request, for READ_PHONE_STATE under is_phone_permission.
     */
    val phonePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickerContract(0)) { isGranted: Boolean ->
            if (isGranted) {
                getPrefUtils().setBoolean(true, "is_phone_permission")

            } else {
                getPrefUtils().setBoolean(false, "is_phone_permission")
                Toast.makeText(
                    requireContext(),
                    "Phone Permission denied",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

    /**
     * Same as the camera settings return, but it checks READ_PHONE_STATE; a refusal leaves
     * is_phone_permission unchanged.
     */
    val phoneSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(U_2(2)) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    "android.permission.READ_PHONE_STATE"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getPrefUtils().setBoolean(true, "is_phone_permission")

            } else {
                Toast.makeText(
                    requireContext(),
                    "Please allow Phone Permission from App info",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


    /**
     * Whatever the result, stores whether ACCESS_FINE_LOCATION is now granted under
     * is_location_permission.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(U_2(2)) {
            getPrefUtils().setBoolean(
                hasPermission("android.permission.ACCESS_FINE_LOCATION"),
                "is_location_permission"
            )
        }

    /**
     * Writes the same flag, in the same way, as locationPermissionLauncher.
     */
    private val locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(U_2(2)) {
            getPrefUtils().setBoolean(
                hasPermission("android.permission.ACCESS_FINE_LOCATION"),
                "is_location_permission"
            )
        }

    // Shows an interstitial when the screen limit is reached, then runs the action
    fun checkAndRequest(function: () -> Unit) {
        try {
            // Computed before showAd, so screenCount is reset only when the limit was reached and
            // an ad was loaded; for example, a reached limit with no loaded ad leaves the count as
            // it is.
            val loadInterstitial = AdsManager.hasReachedScreenLimit() && AdsManager.getAdsService().isAdLoaded()
            // The action is handed to showAd as its callback rather than being called directly
            // here.
            AdsManager.getAdsService().showAd(requireActivity(), AdsManager.hasReachedScreenLimit()) { function() }
            if (loadInterstitial) {
                AdsManager.screenCount = 0
            }
        } catch (ex: Exception) {
            // If anything in the ad path throws, the action still runs, so the user's choice is
            // carried out.
            function()
        }
    }



    @Composable
    override fun Content() {
        AppScaffold(
            modifier = d_2.b(Modifier, 1.0f),
            topBar = {
                HomeTopBar(this@HomeFragment)
            },

            bottomBar = {
                HomeBottomBar(this@HomeFragment)
            },
            containerColor = AppTheme.background,
            content = {
                HomeScreenContent(this@HomeFragment, it)
            }
        )

        // Both buttons close the dialog first. Allow then starts the runtime request, and Settings
        // opens the app's details page, each through checkAndRequest. The Settings toast is shown
        // after checkAndRequest returns, whether or not the action has run by then.
        PermissionDialog(
            isVisible = isFirstDialogVisible.value,
            R.string.notification_permission_required,
            R.string.notification_permission_required_desc,
            onAllow = {
                isFirstDialogVisible.value = false
                checkAndRequest {
                    notificationPermissionLauncher.launch(
                        "android.permission.POST_NOTIFICATIONS"
                    )
                }
            },
            onSettings = {
                isFirstDialogVisible.value = false
                checkAndRequest {
                    notificationSettingsLauncher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                }
                Toast.makeText(
                    requireContext(),
                    "Enable notifications in Settings > Apps > Flash Alert > Notifications.",
                    Toast.LENGTH_SHORT
                ).show()

            }
        )


        // Same flow for CAMERA; cameraSettingsLauncher checks the real grant on return.
        PermissionDialog(
            isVisible = isSecondDialogVisible.value,
            R.string.camera_permission_required,
            R.string.camera_permission_required_desc,
            onAllow = {
                isSecondDialogVisible.value = false
                checkAndRequest {
                    cameraPermissionLauncher.launch(
                        "android.permission.CAMERA"
                    )
                }
            },
            onSettings = {
                isSecondDialogVisible.value = false
                checkAndRequest {
                    cameraSettingsLauncher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                }
                Toast.makeText(
                    requireContext(),
                    "Enable Camera in Settings > Apps > Flash Alert > Camera.",
                    Toast.LENGTH_SHORT
                ).show()
            }

        )
        // handleActions is empty, so banner actions trigger nothing in this fragment.
        BannerAd(
            bannerSlot = bannerSlot,
            handleActions = {
            }
        )

        // Same flow for READ_PHONE_STATE; phoneSettingsLauncher checks the real grant on return.
        PermissionDialog(
            isVisible = isThirdDialogVisible.value,
            R.string.phone_permission_required,
            R.string.phone_permission_required_desc,
            onAllow = {
                isThirdDialogVisible.value = false
                checkAndRequest {
                    phonePermissionLauncher.launch(
                        "android.permission.READ_PHONE_STATE"
                    )
                }
            },
            onSettings = {
                isThirdDialogVisible.value = false
                checkAndRequest {
                    phoneSettingsLauncher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                }
                Toast.makeText(
                    requireContext(),
                    "Enable Phone in Settings > Apps > Flash Alert > Phone.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        )

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created in onAttach because onStart and onStop read this lateinit field and would
        // throw if it were unset.
        compassManager = OrientationListener(
            requireActivity(),
            { newRotation: Int ->
                homeViewModel.updateRotation(newRotation)
            },
            {
                homeViewModel.onCompassUnavailable()
            }
        )

        // The torch flag is applied only when its key is present. The Bundle is then cleared, so a
        // later attach with the same arguments does not switch the torch again.
        if (arguments != null && !requireArguments().isEmpty) {
            if (requireArguments().containsKey("isTurnOnTorch")) {
                val isTorchOn = requireArguments().getBoolean("isTurnOnTorch", false)
                torchManager.setTorch(isTorchOn)
            }
            requireArguments().clear()
        }

        val prefUtils = getPrefUtils()

        // An unset key counts as true. While it is true, the banner loads only when no permission
        // is missing: for example, camera granted but phone not gives [Phone], and no banner. When
        // it is false, the banner always loads.
        if (prefUtils.preferences.getBoolean("isFirstShowPermissionHome", true)) {

            val permissionList = ArrayList<PermissionType>()
            // Notification counts as missing when isLoadingActive() is false, the same check
            // notificationSettingsLauncher uses.
            if (!isLoadingActive()) {
                permissionList.add(PermissionType.Notification)
            }
            if (!hasPermission("android.permission.CAMERA")) {
                permissionList.add(PermissionType.Camera)
            }
            if (!hasPermission("android.permission.READ_PHONE_STATE")) {
                permissionList.add(PermissionType.Phone)
            }

            // The banner is only loaded once no home permission is missing
            if (permissionList.isEmpty()) {
                showBanner()
                // Loaded on the activity; collapsible or adaptive is chosen from
                // isCollapsibleBannerEnabled at the time of this call.
                AdBanner.create(
                    "YmFubmVyX2hvbWVfY29sbGFi",
                    "Y2KwBICaLWD4Dz32VeI1XHD0WKHsBos0Sau7OnO7CmX9EIPcJmY=",
                    if (isCollapsibleBannerEnabled()) BannerType.BANNER_COLLAPSIBLE else BannerType.BANNER_ADAPTIVE
                ).loadBanner(requireActivity())

            }


        } else {
            // Same banner load as above, with no permission condition.
            showBanner()
            AdBanner.create(
                "YmFubmVyX2hvbWVfY29sbGFi",
                "Y2KwBICaLWD4Dz32VeI1XHD0WKHsBos0Sau7OnO7CmX9EIPcJmY=",
                if (isCollapsibleBannerEnabled()) BannerType.BANNER_COLLAPSIBLE else BannerType.BANNER_ADAPTIVE
            ).loadBanner(requireActivity())

        }

        (AdsManager.lazyHomeNative.value as NativeAdLoader).preload(context)
    }



    companion object {
        /**
         * Reads banner_home_collab from PreferenceStore; an unset key gives false, so the adaptive
         * banner is the default.
         */
        fun isCollapsibleBannerEnabled(): Boolean {
            return PreferenceStore.INSTANCE.getBoolean("banner_home_collab", false)
        }

    }

    override fun onStop() {
        super.onStop()
        // Null sensors are skipped, matching the registration in onStart, so only sensors that
        // were registered get unregistered.
        val manager = compassManager
        val sensorManager = manager.sensorManager
        val accelerometer = manager.accelerometer
        if (accelerometer != null) {
            sensorManager.unregisterListener(manager, accelerometer)
        }
        val magnetic = manager.magnetometer
        if (magnetic != null) {
            sensorManager.unregisterListener(manager, magnetic)
        }
        val orientation = manager.rotationSensor
        if (orientation != null) {
            sensorManager.unregisterListener(manager, orientation)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both refreshes run on every resume, including after returning from a settings page
        // opened by the dialogs.
        Analytics.execute { homeViewModel.refreshTorchState(requireContext()) }
        Analytics.execute { homeViewModel.refreshPermissions(requireContext()) }
    }

    /**
     * The listeners registered here are removed in onStop. The accelerometer and magnetic
     * sensor use the faster game rate, and the orientation sensor uses the UI rate.
     */
    override fun onStart() {
        super.onStart()
        val manager = compassManager
        val sensorManager = manager.sensorManager
        val accelerometer = manager.accelerometer
        if (accelerometer != null) {
            sensorManager.registerListener(manager, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        }
        val magnetic = manager.magnetometer
        if (magnetic != null) {
            sensorManager.registerListener(manager, magnetic, SensorManager.SENSOR_DELAY_GAME)
        }
        val orientation = manager.rotationSensor
        if (orientation != null) {
            sensorManager.registerListener(manager, orientation, SensorManager.SENSOR_DELAY_UI)
        }

        // At the screen limit, AdsManager.start is called each time this fragment starts.
        if(AdsManager.hasReachedScreenLimit()){
            AdsManager.start(requireContext())
        }

    }


    override fun setupObservers() {
        // Every torchState value is forwarded to the view model, so home state follows any torch
        // change that torchManager reports.
        collectFlow(
            this,
            torchManager.torchState
        ) { value ->
            homeViewModel.onTorchChanged(value)
        }

        // checkFirstTimeLaunch runs in a lifecycle-bound coroutine that setupObservers starts.
        launchWithLifecycle {
            homeViewModel.checkFirstTimeLaunch(requireContext())
        }
    }
}
