package com.pridatra.flaskalert.ui.screen.select_application

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.apps.AppItem
import app.tryblock.BaseViewModel
import app.weather.PrefUtils

/**
 * The apps whose notifications may flash the torch: every launchable app but this one, sorted by
 * label, each marked selected when its package is in the notificationApps preference (the set
 * NLService reads).
 */
class ApplicationsViewModel : BaseViewModel() {
    /** True until the list has been read once. */
    val loadingState = mutableStateOf(true)

    val items: SnapshotStateList<AppItem> = mutableStateListOf()

    private var loadStarted = false

    fun preferences(): PrefUtils = PrefUtils.instance

    /**
     * Reads the launchable apps once, when the list is first shown (a single package-manager
     * query), then shows them.
     */
    fun load(context: Context) {
        if (loadStarted) return
        loadStarted = true
        val found = readApps(context.applicationContext)
        items.clear()
        items.addAll(found)
        loadingState.value = false
    }

    private fun readApps(context: Context): List<AppItem> {
        val pm = context.packageManager
        val selected = preferences().getNotificationApps()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != context.packageName }
            .distinctBy { it.packageName }
            .map { info ->
                AppItem(
                    info.packageName,
                    pm.getApplicationLabel(info).toString(),
                    runCatching { pm.getApplicationIcon(info) }.getOrNull(),
                    selected.contains(info.packageName),
                )
            }
            .sortedBy { it.label.lowercase() }
    }
}
