package app.settings

/** The percent slider's change callback is the settings change handler (kind 2: battery percent). */
typealias SettingsCallback = SettingChangeHandler
