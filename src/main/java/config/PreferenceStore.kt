package config

/** The remote-config manager under the name config.PreferenceStore. */
typealias PreferenceStore = remoteconfig.PreferenceStore
