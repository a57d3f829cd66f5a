package app.config

/** Remembers the config key chosen for the language native slot. */
object LanguageNativeKey {
    var key: String? = null
        private set

    @JvmStatic
    fun set(value: String) {
        key = value
    }
}
