package com.pridatra.flaskalert.ui.screen.language

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.resume.ActionLambda
import app.theme.appTextStyle
import analytics.FirebaseAnalyticsUtil
import app.ui.callbacks.LambdaAction
import app.ui.language.LanguageFooter
import app.ui.language.LanguageList
import app.update.StateChangeListener
import com.pridatra.flaskalert.R

/**
 * The first language list: the device language is moved to the top once (ActionLambda kind 2),
 * nothing is highlighted yet, and picking a language opens the alternate screen with that code
 * (StateChangeListener).
 */
@Composable
fun LanguageContent(fragment: LanguageFragment) {
    val context = LocalContext.current
    remember { ActionLambda(context as Context, 2).invoke() }
    val onSelect = remember(fragment) { { code: String -> StateChangeListener(fragment, 1).invoke(code) } }
    LanguageList(selectedCode = "", onSelect = onSelect)
}

@Composable
fun LanguageTopBar() {
    LanguageTitle()
}

/** Save before any language is picked: logs the save and asks for a language (ActionLambda kind 3). */
@Composable
fun LanguageButton(fragment: LanguageFragment) {
    val onSave = remember(fragment) { { ActionLambda(fragment, 3).invoke(); Unit } }
    LanguageFooter(onItemClick = onSave)
}

/**
 * The scroll state of the first language list, shared by every LanguageFragment (the fragment
 * keeps it in a lazy companion value).
 */
fun DefaultLanguages(): MutableState<LazyListState> = mutableStateOf(LazyListState())

/** The alternate list: the code passed from the first screen is highlighted; picking changes it. */
@Composable
fun LanguageAlterContent(fragment: LanguageAlterFragment) {
    val onSelect = remember(fragment) { { code: String -> LambdaAction(fragment, 6).invoke(code); Unit } }
    LanguageList(selectedCode = fragment.languageCode.value, onSelect = onSelect)
}

@Composable
fun LanguageAlterTopBar() {
    LanguageTitle()
}

/**
 * Save on the alternate screen: stores the chosen language (key_current_language, applied at the
 * next start) and goes on to the permission screen.
 */
@Composable
fun LanguageAlterButton(fragment: LanguageAlterFragment) {
    val onSave = remember(fragment) {
        {
            FirebaseAnalyticsUtil.getInstance().logEvent(fragment.screenName + "_save")
            fragment.prefUtils.setCurrentLanguage(fragment.languageCode.value)
            fragment.navigate(R.id.action_languageAlterFragment_to_permissionFragment, null, null)
        }
    }
    LanguageFooter(onItemClick = onSave)
}

@Composable
private fun LanguageTitle() {
    Text(
        text = stringResource(R.string.title_language),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
        style = appTextStyle(700, 20),
    )
}
