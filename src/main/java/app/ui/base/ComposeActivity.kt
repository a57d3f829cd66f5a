/*
 * Base for screens drawn with Compose. onCreate wraps renderContent(flags, composer) in a
 * composable lambda and sets it on the compose view found as the content frame's first child, or
 * else on a new one installed after the window's view-tree owners are in place. The other members
 * mirror the view-based base, with a 500 ms vibration from Android 12 and 200 ms below that, a
 * tracking resume gated only by the open_resume preference, and an immersive bar setup on each
 * focus change. prefUtils has no initializer here and must be assigned before
 * resumeTrackingIfEnabled runs.
 */
package app.ui.base

import analytics.FirebaseAnalyticsUtil
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.contract.BaseView
import app.weather.PrefUtils
import A1.O0_2
import O0.p_2
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.facebook.appevents.k_2
import com.facebook.internal.L_2
import k.h_2
import androidx.navigation.NavDestination

/**
 * Base activity whose screen is drawn by [renderContent] inside a compose view.
 * */
abstract class ComposeActivity : h_2(),
    BaseView {

    lateinit var prefUtils: PrefUtils

    /**
     * Uses ComposeActivity's own class, so every subclass gets the same value, "ComposeActivity",
     * not its own name.
     */
    val tag: String = ComposeActivity::class.java.simpleName

    /** The tag under the name subclasses read. */
    val TAG: String
        get() = tag

    /** The composer form under the name the compiled callers use. */
    fun Content(flags: Int, composer: p_2?) = renderContent(flags, composer)

    /** The content as a plain composable; a subclass overrides this one or the composer form. */
    @Composable
    open fun renderContent() {
    }

    /**
     * The content lambda in onCreate receives the composer before the flags and reorders them for
     * this call.
     */
    abstract fun renderContent(
        flags: Int,
        composer: p_2?
    )

    open fun hideKeyboard(view: View?) {
        val inputMethodManager =
            view?.context?.getSystemService("input_method") as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun trackEvent(name: String) {
        FirebaseAnalyticsUtil.getInstance().logEvent(null, name)
    }

    override fun showToast(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    }

    override fun vibrate() {
        // The pulse length depends on the version: 500 ms through VibratorManager from Android 12
        // (S), and 200 ms through VIBRATOR_SERVICE below; any exception is swallowed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        500L,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                @Suppress("DEPRECATION") val vibrator =
                    getSystemService(VIBRATOR_SERVICE) as Vibrator
                @Suppress("DEPRECATION")
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        200L,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any content is set, unlike the view-based base, which calls it from
        // onResume.
        k_2.t(this)

        val content = W0.a_2(
            1047038122,
            { composer: p_2, flags: Int -> renderContent(flags, composer) },
            true
        )
        // reuse a compose view that is already attached, otherwise install a new one
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            .getChildAt(0) as? O0_2
        // getChildAt(0) returns null on an empty frame, and the safe cast yields null for any
        // other view type, so both cases take the new-view branch.
        if (existing != null) {
            // The parent composition context is cleared before content is set, in both branches.
            existing.setParentCompositionContext(null)
            existing.setContent(content)
        } else {
            val composeView = O0_2(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            val decorView = window.decorView
            // Each owner is set only when the decor view has none, which keeps any owner installed
            // earlier; the L_2.B and L_2.l0 pair follows the same pattern. All of them are in
            // place before setContentView attaches the compose view.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (L_2.B(decorView) == null) {
                L_2.l0(decorView, this)
            }
            setContentView(composeView, f.a_2.a)
        }
    }

    override fun canPostNotifications(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || hasPermission(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun navigate(
        event: Int,
        parent: Bundle?,
        enclosingDestination: NavDestination
    ) {
    }

    override fun pauseTracking() {
        L_2.J().f = false
    }

    override fun resumeTracking() {
        L_2.J().h = true
    }

    override fun resumeTrackingIfEnabled() {
        // Only open_resume (true if never stored) gates this; unlike the view-based base, there is
        // no canRequestAds check.
        if (prefUtils.prefs.getBoolean("open_resume", true)) {
            L_2.J().f = true
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // hasFocus is not checked, so the setup is reapplied on focus loss as well as on focus
        // gain.
        applyEdgeToEdge()
    }

    override fun applyEdgeToEdge() {
        try {
            // Before Android 11 (R), only the legacy flags are set, hiding the navigation bar with
            // sticky immersive mode, and the method returns.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                return
            }

            // A null controller ends the method without changing the bars.
            val controllerCompat: WindowInsetsControllerCompat =
                @Suppress("DEPRECATION") ViewCompat.getWindowInsetsController(window.decorView) ?: return
            controllerCompat.apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }

            // rootWindowInsets is null while the decor view is not attached; in that case
            // handleInsets is skipped but setupWindow still runs.
            val insets = window.decorView.rootWindowInsets
            if (insets != null) {
                SystemBarUtils.handleInsets(insets)
            }

            SystemBarUtils.setupWindow(window)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
