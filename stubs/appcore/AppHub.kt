// Stand-in for FirebaseApp (com.google.firebase.FirebaseApp): the default app that hands out the Firebase components.
package appcore

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import crashreport.CrashReporter
import dispatch.RemoteConfigComponent

class AppHub private constructor(private val application: Context) {
    @JvmField
    val context: Context = application.applicationContext ?: application
    private val components = HashMap<Class<*>, Any>()

    /** FirebaseApp.get(Class): the component registered for the class, created on first use. */
    @Synchronized
    fun <T> get(type: Class<T>): T {
        val component = components.getOrPut(type) {
            when (type) {
                RemoteConfigComponent::class.java -> RemoteConfigComponent(context)
                CrashReporter::class.java -> CrashReporter(context)
                FirebaseMessaging::class.java -> FirebaseMessaging(context)
                else -> throw IllegalArgumentException("No Firebase component for $type")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return component as T
    }

    companion object {
        @Volatile
        private var default: AppHub? = null

        /**
         * FirebaseApp.getInstance(): the app of the running application (what FirebaseInitProvider sets up in the
         * real SDK); a new application process (e.g. the next Robolectric test) gets a fresh one.
         */
        @JvmStatic
        @Synchronized
        fun getDefault(): AppHub {
            val application = com.pridatra.flaskalert.App.instance
            return default?.takeIf { it.application === application } ?: AppHub(application).also { default = it }
        }
    }
}
