// Stand-in name for androidx.navigation.NavDestination (shrunk k3.O_2).
package k3

typealias O_2 = androidx.navigation.NavDestination
