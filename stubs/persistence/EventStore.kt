// Stand-in for DataTransport SQLiteEventStore: the events database, its clock and limits; dropped-event counts by source and reason.
package persistence

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import metrics.DropReason

class EventStore(
    private val helper: SQLiteOpenHelper,
    @JvmField val clock: Clock = Clock { System.currentTimeMillis() },
    @JvmField val config: Config = Config(7L * 24 * 60 * 60 * 1000),
) {
    // Opens the database with no retry, unlike SQLiteEventStore, which retries while it is locked
    // until a timeout.
    fun database(): SQLiteDatabase = helper.writableDatabase

    /** Runs [work] on the database inside one transaction. */
    fun inTransaction(work: (SQLiteDatabase) -> Any?): Any? {
        val db = database()
        db.beginTransaction()
        try {
            val result = work(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    fun recordDropped(count: Int, reason: DropReason, logSource: String) {
        inTransaction { db ->
            val args = arrayOf(logSource, reason.number.toString())
            db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", args).use { c ->
                if (c.moveToFirst()) {
                    db.execSQL(
                        "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        arrayOf<Any>(count, logSource, reason.number),
                    )
                } else {
                    db.insert("log_event_dropped", null, ContentValues().apply {
                        put("log_source", logSource)
                        put("reason", reason.number)
                        put("events_dropped_count", count)
                    })
                }
            }
        }
    }

    fun interface Clock {
        fun now(): Long
    }

    // Keeps only the clean-up age; the library's config also sets storage, batch and blob-size
    // limits.
    class Config(@JvmField val maxAgeMillis: Long)

    companion object {
        /** Applies [mapper] to the cursor and closes it. */
        @JvmStatic
        fun withCursor(cursor: Cursor, mapper: (Cursor) -> Any?): Any? = cursor.use { mapper(it) }
    }
}
