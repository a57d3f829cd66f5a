/*
 * Holds the widget screen: a top row drawn by RatingContent kind 3 for the WidgetFragment in
 * LocalFragment, and a body with a description and an Add widget button. The button asks
 * AppWidgetManager to pin TorchWidgetProvider and passes a broadcast PendingIntent aimed at
 * AddWidgetReceiver as the pin callback. Where the manager is missing or the launcher cannot pin,
 * a tap does nothing and shows no message.
 */
package com.pridatra.flaskalert.ui.screen.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.RatingContent
import app.theme.appTextStyle
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.notifications.receiver.AddWidgetReceiver
import com.pridatra.flaskalert.ui.screen.widget.provider.TorchWidgetProvider
import ui.LocalFragment

/** Back row of the widget screen (title and back icon), the kind-3 body. */
@Composable
fun WidgetTopBar() {
    // The cast throws unless WidgetFragment hosts this top bar.
    val fragment = LocalFragment.current as WidgetFragment
    RatingContent(fragment, 3).invoke(currentComposer, 0)
}

/** What the widget does and a button that asks the launcher to pin it. */
@Composable
fun WidgetScreenContent() {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.widget_screen_description), style = appTextStyle(400, 16))
        // The context is captured from composition, so the pin request runs with the screen's
        // context.
        Button(onClick = { requestPinWidget(context) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.add_widget))
        }
    }
}

/** Asks the launcher to pin the torch widget; AddWidgetReceiver hears when it is placed. */
private fun requestPinWidget(context: Context) {
    // When no AppWidgetManager is available, getSystemService returns null and the click ends
    // here.
    val manager = context.getSystemService(AppWidgetManager::class.java) ?: return
    // This is false when the current launcher cannot pin widgets, and then no prompt appears.
    if (!manager.isRequestPinAppWidgetSupported) return
    // The same explicit intent and request code 0 are used on every tap, so repeated taps get the
    // same PendingIntent back. FLAG_IMMUTABLE keeps the system from changing the intent's
    // contents.
    val callback = PendingIntent.getBroadcast(
        context, 0, Intent(context, AddWidgetReceiver::class.java), PendingIntent.FLAG_IMMUTABLE,
    )
    // Null extras means no configuration goes with the request. The callback broadcast is sent
    // only after the user has placed the widget.
    manager.requestPinAppWidget(ComponentName(context, TorchWidgetProvider::class.java), null, callback)
}
