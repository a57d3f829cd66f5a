// Stand-in for Facebook InstrumentData read back from its file name ("<kind>_<timestamp>.json"): kind and timestamp, null when the name does not match.
package instrument

class InstrumentRecord(@JvmField val fileName: String?) {
    @JvmField
    val kind: String?

    @JvmField
    val timestamp: Long?

    init {
        val base = fileName?.substringAfterLast('/')?.removeSuffix(".json")
        val parts = base?.split('_')
        kind = parts?.takeIf { it.size >= 2 }?.dropLast(1)?.joinToString("_")
        timestamp = parts?.takeIf { it.size >= 2 }?.last()?.toLongOrNull()
    }

    override fun toString(): String = "{\"type\":\"$kind\",\"timestamp\":$timestamp}"
}
