package app.apps

/**
 * One launchable app of the select-apps list. icon is the launcher icon (a Drawable, shown as the
 * image model). Items are replaced, not changed, when toggled, so equality finds the old one.
 */
data class AppItem(
    val packageName: String,
    val label: String,
    val icon: Any?,
    val isSelected: Boolean,
)
