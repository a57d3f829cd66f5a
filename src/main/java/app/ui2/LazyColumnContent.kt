package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyColumnContent(
    private val showIap: Boolean,
    private val iapContent: () -> Unit,
    private val itemContent: (SettingItem) -> Unit,
    private val notificationContent: () -> Unit,
    private val widgetContent: () -> Unit
) :
    (LazyListScope) -> Unit {
    /**
     * Keys must be unique across the list, so no SettingItem may be named "iap", "notification" or
     * "widget".
     */
    override fun invoke(scope: LazyListScope) {
        // Add IAP section with stable key
        if (showIap) {
            // The integer selects the section in SectionContent: 0 IAP, 1 notification, 2 widget.
            scope.item(key = "iap") { SectionContent(0, iapContent) }
        }

        // One row per setting entry
        scope.items(SettingItem.entries, key = { it.name }) { item -> SettingItemRow(item, itemContent) }

        // Add notification section with stable key
        scope.item(key = "notification") { SectionContent(1, notificationContent) }

        // Add widget section with stable key
        scope.item(key = "widget") { SectionContent(2, widgetContent) }
    }
}
