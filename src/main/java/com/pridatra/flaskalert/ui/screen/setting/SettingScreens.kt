package com.pridatra.flaskalert.ui.screen.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.setting.ui.SettingScreenContent as SettingScreenLambda
import ui.LocalFragment

/** Back row of the settings screen (title and back icon), drawn by the screen's kind-0 body. */
@Composable
fun SettingTopBar() {
    val fragment = LocalFragment.current as SettingFragment
    SettingScreenLambda(fragment, 0).invoke(currentComposer, 0)
}

/** The settings list (IAP banner, setting rows, pinned notification, widget), the kind-1 body. */
@Composable
fun SettingScreenContent() {
    val fragment = LocalFragment.current as SettingFragment
    SettingScreenLambda(fragment, 1).invoke(currentComposer, 0)
}
