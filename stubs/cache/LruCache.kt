// Stand-in for an LRU cache (cache.LruCache, as Facebook's crash handler uses): keeps the [maxSize] latest entries.
package cache

class LruCache(private val maxSize: Int) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
}
