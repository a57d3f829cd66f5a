/*
 * Drives the torch widget. A tap sends ACTION_TOGGLE_TORCH back to this provider. onReceive then
 * flips the torch through the TorchManager from AppComponent and redraws all placed widgets
 * through onUpdate. onUpdate reads the torch state once, so every widget shows the same icon and
 * label.
 */
package com.pridatra.flaskalert.ui.screen.widget.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.di.AppComponent
import com.pridatra.flaskalert.R

/**
 * The torch widget: one button showing the torch state; a tap switches the torch and redraws
 * every placed widget.
 */
class TorchWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only the widget's own action is handled here; every other broadcast goes to super, which
        // is how onUpdate is reached.
        if (intent.action == ACTION_TOGGLE_TORCH) {
            val torchManager = AppComponent.of(context).torchManagerProvider.get()
            // The new state is the opposite of what isTorchOn reports right now.
            torchManager.setTorch(!torchManager.isTorchOn())
            val manager = AppWidgetManager.getInstance(context)
            // All ids of this provider are redrawn, not only the tapped one.
            val ids = manager.getAppWidgetIds(ComponentName(context, TorchWidgetProvider::class.java))
            onUpdate(context, manager, ids)
            // Keeps the toggle broadcast from also reaching super.onReceive.
            return
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val isOn = AppComponent.of(context).torchManagerProvider.get().isTorchOn()
        // Request code 0 and the same explicit intent give one shared PendingIntent.
        // FLAG_UPDATE_CURRENT reuses it.
        val toggle = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, TorchWidgetProvider::class.java).setAction(ACTION_TOGGLE_TORCH),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        for (id in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_torch).apply {
                setImageViewResource(R.id.widget_torch_button, if (isOn) R.drawable.ic_pause else R.drawable.ic_play)
                setTextViewText(
                    R.id.widget_torch_label,
                    context.getString(if (isOn) R.string.widget_torch_on else R.string.widget_torch_off)
                )
                // The click is set on the root, so a tap anywhere on the widget toggles.
                setOnClickPendingIntent(R.id.widget_torch_root, toggle)
            }
            appWidgetManager.updateAppWidget(id, views)
        }
    }

    companion object {
        const val ACTION_TOGGLE_TORCH = "com.pridatra.flaskalert.action.TOGGLE_TORCH"
    }
}
