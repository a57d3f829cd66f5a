package com.facebook.appevents

import adsdk.AppState
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.crash.CrashHandler
import app.screen.SlotLambda
import app.theme.Palette
import com.pridatra.flaskalert.App
import com.pridatra.flaskalert.R
import dialog.LoadingDialog
import java.util.Locale

/**
 * A shrunk bag of the app's helpers: string resources and click modifiers for composables, the
 * ads SDK instance, the saved language, the update and loading bars, and a few library bits.
 */
object k_2 {
    /** Log tag of the lock-screen receiver. */
    @JvmField
    val a: String = "LockScreenReceiver"

    /** stringResource(resId). */
    @Composable
    fun N(resId: Int): String = stringResource(resId)

    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun N(resId: Int, composer: Any?): String = stringResource(resId)

    /** A click on the modified element. */
    fun H(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun H(modifier: Any?, onClick: Any?, composer: Any?): Modifier =
        (modifier as? Modifier ?: Modifier).clickable { (onClick as Function0<*>).invoke() }

    /** A click without ripple; [onClick] is a plain action. */
    fun I(modifier: Modifier, onClick: Any): Modifier = modifier.clickable { (onClick as Function0<*>).invoke() }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun I(modifier: Any?, onClick: Any?, composer: Any?): Modifier =
        (modifier as? Modifier ?: Modifier).clickable { (onClick as Function0<*>).invoke() }

    /** The ads SDK the app built at start (consent manager [AppState.consentManager], config flow [AppState.configLoaded]). */
    @JvmStatic
    fun w(): AppState = App.instance.adsManager

    /** Applies the language the user chose (pref key_current_language) to [context]'s resources. */
    @JvmStatic
    fun t(context: Context) {
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        val code = prefs.getString("key_current_language", "").orEmpty()
        if (code.isEmpty()) return
        val locale = Locale.forLanguageTag(code)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Start of the event SDK for the app: installs the app's crash handler once, wrapping the
     * default handler it replaces.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(app: Application) {
        if (CrashHandler.instance == null) {
            CrashHandler.instance = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
        }
    }

    /** The "update downloaded" bar with its restart button, shown while [visible]. */
    @Composable
    fun d(visible: Boolean) {
        if (!visible) return
        Row(
            modifier = Modifier.fillMaxWidth().background(Color(Palette.CARD)).padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SlotLambda.textContent.invoke(currentComposer, 0)
            SlotLambda.buttonContent.invoke(currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun d(visible: Boolean, composer: Any?, changed: Int) = d(visible)

    /** The loading dialog while purchases are fetched. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun e(visible: Boolean, modifier: Any?) {
        LoadingDialog(R.string.kit_loading, visible)
    }

    /** Offset(x, y) packed as the compiled code keeps it (x in the high 32 bits). */
    @JvmStatic
    fun c(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Keeps the events of an app id with the other pending app events. */
    @JvmStatic
    fun J(accessTokenAppId: b_2, events: u_2) {
        val state = j_2.a.d(accessTokenAppId) ?: return
        synchronized(state) {
            if (state !== events) state.events.addAll(events.events)
        }
    }
}
