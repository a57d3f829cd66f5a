// Stand-in name for androidx.core.app.NotificationCompat.DecoratedCustomViewStyle (shrunk t2.F_2).
package t2

typealias F_2 = androidx.core.app.NotificationCompat.DecoratedCustomViewStyle
