/*
 * Base for view-based screens: onCreate inflates activity_main, passes its root views to b_2.a to
 * get a binding and then shows that binding's c view. It also implements the BaseView feedback
 * calls, the permission checks and the tracking calls that set the f and h fields of L_2.J(), and
 * it reruns the window-bar setup on each focus change. prefUtils is filled by the
 * context-available listener, so it is ready from onCreate on.
 */
package app.ui.base

import analytics.FirebaseAnalyticsUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.ui.contract.BaseView
import app.weather.PrefUtils
import B7.f_2
import G2.D0_2
import G2.E0_2
import Q2.b_2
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
import com.facebook.appevents.k_2
import com.pridatra.flaskalert.R
import com.facebook.internal.L_2
import k.h_2
import androidx.navigation.NavDestination

abstract class BaseActivity : h_2(), BaseView {

    /**
     * Set by the listener in init; reading it before the context is available throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefUtils: PrefUtils

    // Injection once the context is available, before onCreate runs.
    init {
        addOnContextAvailableListener { prefUtils = AppComponent.of(this).prefUtilsProvider.get() }
    }

    /** View models whose constructors take the app's bindings are built from its component. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    // layout resource inflated before the binding is created
    val layoutId = R.layout.activity_main

    /**
     * A null view, or a context without an InputMethodManager, makes this a no-op.
     */
    open fun hideKeyboard(view: View?) {
        val inputMethodManager =
            view?.context?.getSystemService("input_method") as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

//<editor-fold desc="Feedback">
    override fun trackEvent(name: String) {
        FirebaseAnalyticsUtil.getInstance().logEvent(null, name)
    }

    override fun showToast(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    }

    override fun vibrate() {
        // One 100 ms pulse at the default amplitude. From Android 12 (S) it goes through
        // VibratorManager, and below that through VIBRATOR_SERVICE; exceptions are swallowed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        100L,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                @Suppress("DEPRECATION") val vibrator =
                    getSystemService(VIBRATOR_SERVICE) as Vibrator
                @Suppress("DEPRECATION")
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        100L,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun applyEdgeToEdge() {
        // From API 30 the controller is built on the window's insetsController and given the
        // window through b; below that, D0_2 is built on the window. N, J(false) and E(2) then run
        // on whichever controller was built, and exceptions are only printed.
        try {
            com.facebook.appevents.h_2.P(window, true)
            val windowCompat = f_2(window.decorView)
            val controllerCompat = if (Build.VERSION.SDK_INT >= 30) {
                E0_2(window.insetsController, windowCompat).apply {
                    b = window
                }
            } else {
                @Suppress("DEPRECATION") D0_2(window, windowCompat)
            }
            controllerCompat.apply {
                N()
                J(false)
                E(2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

//</editor-fold>

//<editor-fold desc="Tracking">
    override fun pauseTracking() {
        L_2.J().f = false
    }

    override fun resumeTracking() {
        L_2.J().h = true
    }

    override fun resumeTrackingIfEnabled() {
        // Sets f only when open_resume is true (true if never stored) and canRequestAds() returns
        // true; otherwise f is left unchanged.
        if (prefUtils.prefs.getBoolean("open_resume", true)) {
            if (k_2.w().canRequestAds()) {
                L_2.J().f = true
            }
        }
    }
//</editor-fold>

//<editor-fold desc="Base">
    override fun canPostNotifications(): Boolean {
        // Below Android 13 (TIRAMISU) this is true without a check; from 13 on it depends on
        // POST_NOTIFICATIONS being granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || hasPermission(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun navigate(
        event: Int,
        parent: Bundle?,
        enclosingDestination: NavDestination
    ) {
    }
//</editor-fold>

//<editor-fold desc="Inflate">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout first so that its root views can be read back from the content
        // frame.
        setContentView(layoutId)

        val decor = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val count = decor.childCount

        // A single child goes to b_2.a.b. Otherwise every child is copied, in order, into an array
        // for b_2.a.c, so an empty frame passes an empty array.
        val binding = if (count == 1) {
            b_2.a.b(layoutId, decor.getChildAt(count - 1))
        } else {
            var roots = arrayOfNulls<View>(count)
            for (i in 0..<count) {
                roots[i] = decor.getChildAt(i)
            }
            b_2.a.c(roots, layoutId)
        }
        // The content is set a second time, now to the binding's c view, replacing the views
        // inflated above.
        setContentView(binding.c)
    }
//</editor-fold>

    override fun onResume() {
        super.onResume()
        k_2.t(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // hasFocus is not checked, so the setup reruns on focus loss as well as on focus gain.
        applyEdgeToEdge()
    }
}
