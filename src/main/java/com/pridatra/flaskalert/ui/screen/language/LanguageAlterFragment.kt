/*
 * Shows a language screen as a Compose scaffold whose content, top bar and button area are each
 * given this fragment. On attach it copies the language code from its navigation-provided model
 * into Compose state, starts loading a native ad and reads a reload flag from preferences.
 */
package com.pridatra.flaskalert.ui.screen.language

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.fragment.navArgs
import app.ads2.AdsManager
import app.home2.BaseFragment
import languagescreen.LanguageAlterViewModel
import remoteconfig.PreferenceStore
import scaffold.AppScaffold

class LanguageAlterFragment : BaseFragment() {

    private val viewModel: LanguageAlterViewModel by navArgs()
    val languageCode = mutableStateOf("")
    private val reloadRequested = mutableStateOf(false)


    @Composable
    override fun handleAction() {
        AppScaffold(
            content = { LanguageAlterContent(this) },
            topBar = { LanguageAlterTopBar() }
        ){
            LanguageAlterButton(this)
        }
    }

    override fun shouldTrackScreen(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach, so the code is already in state before the content first composes.
        languageCode.value = viewModel.languageCode
        AdsManager.languageAltNative.load(requireContext())
        reloadRequested.value = PreferenceStore.INSTANCE.getBoolean("reload_language_alt", false)
    }
}
