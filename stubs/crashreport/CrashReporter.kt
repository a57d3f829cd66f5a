// Stand-in for Firebase Crashlytics (FirebaseCrashlytics): core.arbiter is its DataCollectionArbiter (the collection switch).
package crashreport

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.TaskCompletionSource

class CrashReporter(context: Context) {
    @JvmField
    val core = Core(context)

    class Core(context: Context) {
        @JvmField
        val arbiter = DataCollectionArbiter(context)
    }

    /** DataCollectionArbiter: the collection switch kept in the Crashlytics prefs, with the "collection enabled" task. */
    class DataCollectionArbiter(context: Context) {
        @JvmField
        val preferences: SharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)

        @JvmField
        var fromDefault: Boolean = !preferences.contains("firebase_crashlytics_collection_enabled")

        @JvmField
        var collectionOverride: Boolean? =
            if (fromDefault) null else preferences.getBoolean("firebase_crashlytics_collection_enabled", true)

        @JvmField
        val taskLock = Any()

        @JvmField
        var taskSettled: Boolean = false

        @JvmField
        var enabledTaskSource: TaskCompletionSource<Void?> = TaskCompletionSource()

        @Synchronized
        fun isCollectionEnabled(): Boolean = collectionOverride ?: true
    }
}
