// Stand-in name for androidx.lifecycle.ViewModelProvider.Factory (shrunk e.i_2).
package e

typealias i_2 = androidx.lifecycle.ViewModelProvider.Factory
