package app.prefs

typealias PreferenceStore = remoteconfig.PreferenceStore
