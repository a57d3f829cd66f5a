/*
 * Shows the language screen in a scaffold whose content, top bar and button are given this
 * fragment, and on attach starts loading its native ad and logs the screen opening.
 */
package com.pridatra.flaskalert.ui.screen.language

import android.content.Context
import androidx.compose.runtime.Composable
import app.ads2.AdsManager
import analytics.Analytics
import app.home2.BaseFragment
import scaffold.AppScaffold

class LanguageFragment : BaseFragment() {
    companion object {
        /**
         * Built once on first access and shared by every instance through the companion object.
         */
        val defaultLanguages by lazy {
            DefaultLanguages()
        }
    }

    override fun shouldTrackScreen(): Boolean = true

    @Composable
    override fun handleAction() {
        AppScaffold(
            content = { LanguageContent(this) },
            topBar = { LanguageTopBar() }
        ){
            LanguageButton(this)
        }

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AdsManager.languageNative.load(context)


        Analytics.execute {
            Analytics.logScreenOpened(context)
        }
    }

}
