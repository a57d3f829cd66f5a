// Stand-in name for androidx.core.app.NotificationCompat.DecoratedCustomViewStyle (compat.NotificationStyle).
package compat

typealias NotificationStyle = androidx.core.app.NotificationCompat.DecoratedCustomViewStyle
