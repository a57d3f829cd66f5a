// Stand-in for Firebase platforminfo LibraryVersion (shrunk z7.a_2): a (library name, version) pair.
package z7

data class a_2(@JvmField val libraryName: String?, @JvmField val version: String)
