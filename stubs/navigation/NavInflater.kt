// Stand-in name for androidx.navigation.NavInflater (navigation.NavInflater).
package navigation

typealias NavInflater = androidx.navigation.NavInflater
