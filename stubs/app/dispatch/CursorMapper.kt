// Stand-in for the SQLiteEventStore cursor lambda (merged class; kind 4 = build ClientMetrics from the dropped-event rows).
package app.dispatch

import android.database.Cursor
import builders.MetricsBuilder
import metrics.DropReason

/**
 * kind is ignored and store unread; SQLiteEventStore also sets the time window and global metrics
 * here.
 */
class CursorMapper(
    private val store: persistence.EventStore,
    private val map: HashMap<Any?, Any?>,
    private val builder: MetricsBuilder,
    private val kind: Int,
) : (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            @Suppress("UNCHECKED_CAST")
            val counts = map.getOrPut(source) { LinkedHashMap<DropReason, Long>() } as MutableMap<DropReason, Long>
            val reason = DropReason.of(cursor.getInt(1))
            counts[reason] = (counts[reason] ?: 0L) + cursor.getLong(2)
        }
        @Suppress("UNCHECKED_CAST")
        for ((source, counts) in map) builder.logSourceMetrics.add(source as String to counts as Map<DropReason, Long>)
        return builder.build()
    }
}
