// Stand-in for the SQLiteEventStore query lambda (merged class; kind 3 = load every transport context).
package app.thunk

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.transport.Priority
import events.EventContext

class SelectorFunction(private val kind: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? {
        val contexts = ArrayList<EventContext>()
        db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf()).use { c ->
            while (c.moveToNext()) {
                val extras = c.getString(3)?.let { Base64.decode(it, Base64.DEFAULT) }
                // Out-of-range priority codes are clamped here; DataTransport's PriorityMapping
                // throws on an unknown value.
                contexts.add(EventContext(c.getString(1), extras, Priority.entries[c.getInt(2).coerceIn(0, Priority.entries.size - 1)]))
            }
        }
        return contexts
    }
}
