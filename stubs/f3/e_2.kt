// Stand-in name for androidx.lifecycle.viewmodel.MutableCreationExtras (shrunk f3.e_2).
package f3

typealias e_2 = androidx.lifecycle.viewmodel.MutableCreationExtras
