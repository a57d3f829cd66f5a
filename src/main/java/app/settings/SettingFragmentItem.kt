package app.settings

import com.pridatra.flaskalert.R

/**
 * Rows of the settings list, in the order the click handler (LambdaAction kind 14) branches on:
 * language, more apps, share, privacy policy, terms, rate.
 */
enum class SettingFragmentItem(val titleRes: Int, val iconRes: Int) {
    Language(R.string.setting_language, R.drawable.ic_setting_language),
    MoreApps(R.string.setting_more_apps, R.drawable.ic_setting_more_apps),
    Share(R.string.setting_share, R.drawable.ic_setting_share),
    Privacy(R.string.setting_privacy, R.drawable.ic_setting_privacy),
    Terms(R.string.setting_terms, R.drawable.ic_setting_terms),
    Rate(R.string.setting_rate, R.drawable.ic_setting_rate),
}
