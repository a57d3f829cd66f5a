package app.network

import android.content.Context
import android.net.wifi.WifiManager
import com.pridatra.flaskalert.App

/**
 * The LED screen's cast helper (bound as kind 4 of the component): the app context and its Wi-Fi
 * manager, which the LED screen checks before opening the cast settings.
 */
class CastHelper(app: App) {
    @JvmField
    val context: Context = app.applicationContext

    @JvmField
    val wifiManager: WifiManager? = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
}
