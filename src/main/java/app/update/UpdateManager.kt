/*
 * Serves two roles depending on the constructor and keeps every field as Any?, casting it at each
 * use. Built with the App, it wraps a Play AppUpdateManager, keeps the last update info and the
 * result launcher, and publishes an UpdateStatus flow that UpdateResultListener,
 * UpdateStateHandler and StateChangeListener all write into. Built with two times, the same fields
 * hold a session start, end and random id, which saveSessionInfo stores in the default
 * preferences. The update path needs updateLauncher and appUpdateInfo set before showUpdatePopup
 * can start a flow.
 */
package app.update

import android.content.IntentSender
import android.preference.PreferenceManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.ui.LogFactory
import com.facebook.appevents.internal.SourceApplicationInfo
import com.facebook.internal.L_2
import com.facebook.u_2
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.pridatra.flaskalert.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

class UpdateManager {
    companion object {
        /**
         * Only the App constructor sets this, so reading it before that constructor has run
         * throws.
         */
        lateinit var instance: UpdateManager
    }

    /**
     * In the update role this is the update type last passed on to the update flow; in the session
     * role it is saved as is.
     */
    var interruptionCount: Int = 0
    /**
     * Either the AppUpdateInfo used by showUpdatePopup or the SourceApplicationInfo read by
     * saveSessionInfo.
     */
    var appUpdateInfo: Any? = null
    /**
     * Either the Play AppUpdateManager or the session start time.
     */
    val appUpdateManager: Any?
    var stateFlow: Any? = null
    /**
     * Read-only view of stateFlow, read by checkForUpdate and updateState.
     */
    var stateFlowWrapper: Any? = null
    /**
     * Either the session end time or the launcher set through updateLauncher.
     */
    var sessionEndTime: Any? = null

    /**
     * The state starts at NONE, so the first checkForUpdate goes ahead.
     */
    constructor(application: App) {
        instance = this
        appUpdateManager = AppUpdateManagerFactory.create(application)
        val state = MutableStateFlow(UpdateStatus.NONE)
        stateFlow = state
        stateFlowWrapper = state.asStateFlow()
    }

    /**
     * This role sets stateFlow to a UUID and leaves stateFlowWrapper null, so only saveSessionInfo
     * reads these fields.
     */
    constructor(sessionStartTime: Long?, sessionEndTime: Long?) {
        val sessionId = UUID.randomUUID()
        appUpdateManager = sessionStartTime
        this.sessionEndTime = sessionEndTime
        stateFlow = sessionId
    }

    @Suppress("UNCHECKED_CAST")
    fun checkForUpdate(isManual: Boolean) {
        val state = stateFlowWrapper as StateFlow<UpdateStatus>
        // A check starts only from an idle, failed or cancelled state; while CHECKING, SHOWING or
        // DOWNLOADING a second call does nothing.
        if (state.value == UpdateStatus.NONE || state.value == UpdateStatus.FAILED || state.value == UpdateStatus.CANCELED) {
            (stateFlow as MutableStateFlow<UpdateStatus>).value = UpdateStatus.CHECKING
            val task: Task<AppUpdateInfo> = (appUpdateManager as AppUpdateManager).appUpdateInfo
            // A successful result goes to UpdateCheckCallback together with isManual, while
            // cancellation and failure both end in FAILED.
            val callback = UpdateCheckCallback(this, isManual)
            task.addOnSuccessListener { callback(it) }
                .addOnCanceledListener(UpdateResultListener(this))
                .addOnFailureListener(UpdateResultListener(this))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun showUpdatePopup(updateType: Int) {
        val manager = appUpdateManager as AppUpdateManager
        try {
            val info = appUpdateInfo as AppUpdateInfo?
            // 2 is an update on offer, 3 one already in progress.
            if (info != null && info.updateAvailability() in 2..3) {
                val typeAllowed = info.isUpdateTypeAllowed(updateType)
                val updateAvailable = (appUpdateInfo as AppUpdateInfo?)!!.updateAvailability() in 2..3
                // Without a registered launcher nothing happens and the state stays as it was.
                if (typeAllowed && updateAvailable && (sessionEndTime as ActivityResultLauncher<IntentSenderRequest>?) != null) {
                    val logger = LogFactory.logger
                    logger.setTag("UpdateManager")
                    logger.debug("showUpDatePopup: ")
                    // Stored so StateChangeListener can tell a flexible flow (0) from an immediate
                    // one (1).
                    interruptionCount = updateType
                    // From here on, install progress is reported to UpdateStateHandler, which maps
                    // it into the state flow.
                    manager.registerListener(UpdateStateHandler(this))
                    // A flow that did not start leaves the state as it was.
                    if (manager.startUpdateFlowForResult(
                        (appUpdateInfo as AppUpdateInfo?)!!,
                        (sessionEndTime as ActivityResultLauncher<IntentSenderRequest>?)!!,
                        AppUpdateOptions.newBuilder(updateType).build()
                    )) {
                        (stateFlow as MutableStateFlow<UpdateStatus>).value = UpdateStatus.SHOWING
                        L_2.J().h = true
                    }
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            val logger = LogFactory.logger
            logger.setTag("UpdateManager")
            logger.debug("updateResultStarter: fail ${e.message}")
        }
    }

    /** The launcher of the update flow, registered by the screen on attach. */
    var updateLauncher: ActivityResultLauncher<*>?
        get() = sessionEndTime as ActivityResultLauncher<*>?
        set(value) {
            // The launcher shares its field with the session end time of the other role.
            sessionEndTime = value
        }

    @Suppress("UNCHECKED_CAST")
    val updateState: StateFlow<UpdateStatus>
        get() = stateFlowWrapper as StateFlow<UpdateStatus>

    /** Starts the manager: the first update check. */
    fun start(isManual: Boolean) {
        // Nothing is done beyond the first check, so the same state guard applies.
        checkForUpdate(isManual)
    }

    /**
     * Writes the session fields with apply, so the write finishes in the background; source
     * application info goes to a second editor only when appUpdateInfo is non-null.
     */
    fun saveSessionInfo(): Unit {
        val editor = PreferenceManager.getDefaultSharedPreferences(u_2.a()).edit()
        // A missing start or end time is stored as 0.
        editor.putLong("com.facebook.appevents.SessionInfo.sessionStartTime", appUpdateManager as Long? ?: 0L)
        editor.putLong("com.facebook.appevents.SessionInfo.sessionEndTime", sessionEndTime as Long? ?: 0L)
        editor.putInt("com.facebook.appevents.SessionInfo.interruptionCount", interruptionCount)
        // In this role stateFlow holds the session UUID, saved in its string form.
        editor.putString("com.facebook.appevents.SessionInfo.sessionId", (stateFlow as UUID).toString())
        editor.apply()
        (appUpdateInfo as SourceApplicationInfo?)?.let {
            val sourceEditor = PreferenceManager.getDefaultSharedPreferences(u_2.a()).edit()
            sourceEditor.putString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", it.callingApplicationPackage)
            sourceEditor.putBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", it.isOpenedByAppLink)
            sourceEditor.apply()
        }
    }
}
