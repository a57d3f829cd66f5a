/*
 * Runs one of several unrelated actions picked by an integer kind, casting the stored target to
 * the type that action needs. Kind 0 builds the resume-ad loader for an AppOpenManager. Kind 1
 * records launch-day analytics in the app's shared preferences. Kind 2 reorders the shared
 * language list. Kind 3 logs a save event and shows a prompt from a LanguageFragment. Kind 4
 * reports an activity as fully drawn. The target's runtime type must match the kind, or the cast
 * throws ClassCastException.
 */
package app.ads.resume

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.edit
import app.adloader.AppOpenAdLoader
import analytics.FirebaseAnalyticsUtil
import com.pridatra.flaskalert.App
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.domain.model.Language
import com.pridatra.flaskalert.ui.screen.language.LanguageFragment
import java.time.LocalDate

/**
 * Shared action for several callers; [kind] selects the action run by [invoke].
 */
class ActionLambda(
    private val target: Any,
    private val kind: Int,
    ) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {

                    val manager = target as AppOpenManager
                    // This is the lazy initializer of AppOpenManager.adLoader, and it runs on
                    // first access. A null open ad id is passed as an empty string.
                    AppOpenAdLoader(
                        arrayOf(
                            "open_resume" to (manager.adsConfig.options.openAdId ?: "")
                        )
                    )

            }

            4 -> {

                    (target as Activity).reportFullyDrawn()
                    null

            }

            
            1 -> {

                    val app = target as App
                    val spf = app.getSharedPreferences(app.name, Context.MODE_PRIVATE)
                    // The stored value is an epoch day count, and 0 means no first-launch day has
                    // been saved yet.
                    val day = spf.getInt("ads_application_day", 0)
                    val today = LocalDate.now().toEpochDay().toInt()

                    if (day == 0) {
                        spf.edit { putInt("ads_application_day", today) }
                        if (spf.contains("user_d0").not()) {
                            spf.edit { putBoolean("user_d0", true) }
                            FirebaseAnalyticsUtil.getInstance().logEvent(null, "user_d0")
                        }
                    } else {
                        val startDay = spf.getInt("ads_application_day", 0)
                        // For example, a first launch on epoch day 19000 and a launch on day 19003
                        // give dayDiff 3 and key user_d3. Another launch on day 19003 finds that
                        // key and logs nothing.
                        val dayDiff = today - startDay
                        val key = "user_d$dayDiff"
                        // log each day since the first launch only once
                        if (startDay != 0 && dayDiff > 0 && spf.contains(key).not()) {
                            spf.edit { putBoolean(key, true) }
                            FirebaseAnalyticsUtil.getInstance().logEvent(null, "user_d$dayDiff")
                        }
                    }
                    Unit

            }

            2 -> {

                    val languages = Language.languages
                    val lang = (target as Context).resources.configuration.locale.language
                    // Matching ignores case. If the device language is not in the list, the
                    // English entry is used instead.
                    var currentIndex = Language.languages.indexOfFirst { it.code.equals(lang, true) }

                    if (currentIndex == -1) {
                        currentIndex =
                            languages.indexOfFirst { it.code.equals("en", true) } //set default en
                    }

                    // đưa language hiện tại lên đầu
                    languages[currentIndex] = languages[0].also {
                        languages[0] = languages[currentIndex]
                    }
                    Unit

            }

            3 -> {
                    val languageFragment = target as LanguageFragment
                    // The event name is the fragment's screenName followed by _save.
                    FirebaseAnalyticsUtil.getInstance().logEvent(languageFragment.screenName + "_save")
                    languageFragment.showMessage(languageFragment.getString(R.string.please_select_language))
                    Unit

            }

            else -> {
                    ((target as View).context as Activity).window
                    Unit

            }

}
}
}
