// Stand-in for Play Core's AppUpdateManager implementation (shrunk j6.e_2): no Play Store here, so no update is available
// unless a test offers one (AppUpdateManagerFactory.offeredUpdate) and the store service is never connected (a.a == null).
// Test hook: reportInstallState(status) plays an install-state change to the registered listeners.
package j6

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class e_2(@JvmField val c: Context) : AppUpdateManager {
    /** The Play Store service; its connection (a) is null as there is no store. */
    @JvmField
    val a = Service()

    private val listeners = LinkedHashSet<InstallStateUpdatedListener>()

    /** The update flows started, as (info, options). */
    @JvmField
    val startedFlows: MutableList<Pair<AppUpdateInfo, AppUpdateOptions>> = ArrayList()

    override val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(AppUpdateManagerFactory.offeredUpdate ?: AppUpdateInfo(c.packageName, 0, 1, 0, emptySet()))

    @Synchronized
    override fun registerListener(listener: InstallStateUpdatedListener) {
        listeners.add(listener)
    }

    @Synchronized
    override fun unregisterListener(listener: InstallStateUpdatedListener) {
        listeners.remove(listener)
    }

    override fun startUpdateFlowForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions,
    ): Boolean {
        if (info.updateAvailability() !in 2..3 || !info.isUpdateTypeAllowed(options.appUpdateType())) return false
        startedFlows.add(info to options)
        return true
    }

    fun reportInstallState(status: Int) {
        val state = InstallState(status, c.packageName)
        val targets = synchronized(this) { listeners.toList() }
        Handler(Looper.getMainLooper()).post { targets.forEach { it.onStateUpdate(state) } }
    }

    class Service {
        @JvmField
        val a: Connection? = null
    }

    /** The bound service connection: a() is its handler. */
    class Connection(private val handler: Handler) {
        fun a(): Handler = handler
    }
}
