/*
 * Shows the settings list in a LazyColumn; by position, onPremium drives the IAP banner,
 * onImportant the notification section and onGooglePlay the widget row.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

@Composable
fun IapScreenContent(
    showIap: Boolean,
    itemContent: (SettingItem) -> Unit,
    onPremium: () -> Unit,
    onImportant: () -> Unit,
    onGooglePlay: () -> Unit
) {
    LazyColumn(content = LazyColumnContent(showIap, onPremium, itemContent, onImportant, onGooglePlay))
}
