package P3

/** The remote-config manager under the name the fetch callback casts it to. */
typealias h_2 = remoteconfig.PreferenceStore
