/*
 * Carries out one action chosen by adAction when invoked, and returns its result or Unit. Kinds 2,
 * 6, 7, 8, 9 and 10 do work; every other kind only returns Unit. Kind 2 asks the Play Core update
 * manager to complete an update, kinds 6 and 7 close the shared dialog, kinds 8 and 9 return the
 * current config and the clock, and kind 10 records an interstitial show.
 */
package app.ads

import J6.A_2
import android.util.Log
import app.ads2.AdsManager
import app.config.AppConfig
import app.dialog.DialogHolder
import analytics.Analytics
import app.flash.subscription.SubscriptionManager
import remoteconfig.PreferenceStore
import app.settings.ui.AnalyticsEvent
import app.update.UpdateManager
import app.util.ValueHelper
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import j6.l

class AdActionFunction(
    val adAction: Int,
) : Function0<Any?> {
    /**
     * Kinds 0, 1, 3, 4, 5, 11, 12 and any kind not listed fall through to Unit, so invoking them
     * has no effect.
     */
    override fun invoke(): Any? = when (adAction) {
        0 -> Unit

        1 -> Unit

        // Without a connection, the "onError(-9)" message is logged only when the PlayCore tag is
        // loggable at ERROR. With one, the runnable is posted to connection.a(). In both cases the
        // branch itself returns Unit, not the task it builds.
        2 -> {
            val updateManager = UpdateManager.instance.appUpdateManager as j6.e_2
            val packageName = updateManager.c.packageName
            val service = updateManager.a
            val connection = service.a
            if (connection == null) {
                val logger = l.e
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", A_2.j(logger.c, "onError(%d)", -9))
                }
                Tasks.forException<Any>(l6.a_2(-9))
            } else {
                l.e.i("completeUpdate(%s)", packageName)
                val source = TaskCompletionSource<Void>()
                val completeTask = j6.h_2(source, source, service, packageName)
                val runnable = j6.g_2(connection, source, source, completeTask)
                connection.a().post(runnable)
                source.task
            }
            Unit
        }

        3 -> Unit

        4 -> Unit

        5 -> Unit

        // Kind 6 dismisses and kind 7 cancels; both act only when a dialog exists and is showing,
        // so a missing or hidden dialog is left alone.
        6 -> {
            val dialog = DialogHolder.dialog
            if (dialog != null && dialog.isShowing) {
                DialogHolder.dialog?.dismiss()
            }
            Unit
        }

        7 -> {
            val dialog = DialogHolder.dialog
            if (dialog != null && dialog.isShowing) {
                DialogHolder.dialog?.cancel()
            }
            Unit
        }

        8 -> AppConfig.current.get()

        9 -> System.currentTimeMillis()

        // The counter is compared for equality, so with the default of 1, only the show that
        // brings the count to 1 sets showRemoveAds; shows 2, 3 and later do not.
        10 -> {
            val name = ValueHelper.text("aW50ZXJfYWxs")
            Analytics.send(AnalyticsEvent(name, 6))
            val showCount = ++AdsManager.interShowCount
            if (showCount == PreferenceStore.INSTANCE.getLong("count_inter_show_remove_ads", 1L)) {
                SubscriptionManager.showRemoveAds.value = true
            }
            Unit
        }

        11 -> Unit

        12 -> Unit

        else -> Unit
    }
}
