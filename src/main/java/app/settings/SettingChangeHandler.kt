/*
 * Saves one advanced-settings change, with the setting chosen by kind. It casts the incoming
 * value, logs an analytics event for most kinds, writes the value to shared preferences under a
 * fixed key, then copies it into the matching SettingsState holder. Each instance serves a single
 * setting, so callers build one handler per control and invoke it with each new value.
 */
package app.settings

import analytics.Analytics
import app.settings.ui.AnalyticsEvent
import app.weather.PrefUtils

/**
 * The kind picks the preference key: 0 turnOffFlashWhenUsing, 1 batterySaver, 2
 * batterySaverPercent, 3 disturb, 4 disturbStart, 5 disturbEnd, 6 disturbSilent, 7 disturbVibrate,
 * and any other value disturbRingtone.
 */
class SettingChangeHandler(
    @JvmField val settings: SettingsState,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    /**
     * newValue must have the type its kind expects: Boolean, Float for kind 2, and Int for kinds 4
     * and 5. Any other type fails the cast with ClassCastException before anything is logged or
     * stored.
     */
    override fun invoke(newValue: Any?) {
        if (kind == 0) {
            val value = newValue as Boolean
            Analytics.log(AnalyticsEvent("AdvanceSettingFragment_call_click", 6))
            // apply() commits the edit asynchronously. If edit() yields null, the write is skipped
            // but the state holder below is still set.
            PrefUtils.INSTANT.prefs.edit()?.putBoolean("turnOffFlashWhenUsing", value)?.apply()
            settings.turnOffFlashWhenUsing.setValue(newValue)
        } else if (kind == 1) {
            val value = newValue as Boolean
            Analytics.log(AnalyticsEvent("AdvanceSettingFragment_battery", 6))
            PrefUtils.INSTANT.prefs.edit()?.putBoolean("batterySaver", value)?.apply()
            settings.batterySaver.setValue(newValue)
        } else if (kind == 2) {
            // A Float is truncated toward zero, so 37.8f is stored and shown as 37. This branch
            // logs no analytics event.
            val value = (newValue as Float).toInt()
            PrefUtils.INSTANT.prefs.edit()?.putInt("batterySaverPercent", value)?.apply()
            settings.batterySaverPercent.setIntValue(value)
        } else if (kind == 3) {
            val value = newValue as Boolean
            Analytics.log(AnalyticsEvent("AdvanceSettingFragment_disturb", 6))
            PrefUtils.INSTANT.prefs.edit()?.putBoolean("disturb", value)?.apply()
            settings.disturb.setValue(newValue)
        } else if (kind == 4) {
            val value = newValue as Int
            Analytics.log(AnalyticsEvent("AdvanceSettingFragment_start", 6))
            PrefUtils.INSTANT.prefs.edit()?.putInt("disturbStart", value)?.apply()
            settings.disturbStart.setValue(newValue)
        } else if (kind == 5) {
            val value = newValue as Int
            Analytics.log(AnalyticsEvent("AdvanceSettingFragment_end", 6))
            PrefUtils.INSTANT.prefs.edit()?.putInt("disturbEnd", value)?.apply()
            settings.disturbEnd.setValue(newValue)
        } else if (kind == 6) {
            val value = newValue as Boolean
            Analytics.log(AnalyticsEvent("AdvanceSettingFragment_silent", 6))
            PrefUtils.INSTANT.prefs.edit()?.putBoolean("disturbSilent", value)?.apply()
            settings.disturbSilent.setValue(newValue)
        } else if (kind == 7) {
            val value = newValue as Boolean
            Analytics.log(AnalyticsEvent("AdvanceSettingFragment_vibrate", 6))
            PrefUtils.INSTANT.prefs.edit()?.putBoolean("disturbVibrate", value)?.apply()
            settings.disturbVibrate.setValue(newValue)
        } else {
            val value = newValue as Boolean
            Analytics.log(AnalyticsEvent("AdvanceSettingFragment_ring", 6))
            PrefUtils.INSTANT.prefs.edit()?.putBoolean("disturbRingtone", value)?.apply()
            settings.disturbRingtone.setValue(newValue)
        }
    }
}
