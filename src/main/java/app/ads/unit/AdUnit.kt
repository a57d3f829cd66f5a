package app.ads.unit

/**
 * One ad unit: its id and the name its events are logged under ("time_" + name). Both stay as the
 * code gives them (encoded ids are never decoded). A unit with an empty id is disabled and is
 * skipped by every loader.
 */
data class AdUnit(val id: String, val eventName: String) {
    val enabled: Boolean get() = id.isNotEmpty()

    companion object {
        /** Builds the units from (name, id) pairs, dropping pairs with an empty part. */
        fun of(ids: Array<out Pair<String, String>>): List<AdUnit> =
            ids.filter { it.first.isNotEmpty() && it.second.isNotEmpty() }.map { AdUnit(id = it.second, eventName = it.first) }
    }
}

/** Log text of an ad unit. */
object AdUnitFormatter {
    @JvmStatic
    fun format(unit: AdUnit): String = unit.eventName + " - " + unit.id
}
