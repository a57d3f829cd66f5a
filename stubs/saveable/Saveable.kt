// Stand-in for Jetpack Compose runtime-saveable under invented names (saveable.ResultCache = SaveableStateHolder's saved states and holders, saveable.CacheEntry = one holder with its registry). Nothing is saved across process death here.
package saveable

class SaveableStateRegistry {
    fun save(): Map<String, List<Any?>> = emptyMap()
}

class CacheEntry(val key: Any, var saveEnabled: Boolean = true) {
    val registry = SaveableStateRegistry()
}

class ResultCache {
    val states: MutableMap<Any, Map<String, List<Any?>>> = HashMap()
    val holders: MutableMap<Any?, CacheEntry> = HashMap()
}
