package prefs

/** The remote-config manager under the name prefs.PreferenceStore. */
typealias PreferenceStore = remoteconfig.PreferenceStore
