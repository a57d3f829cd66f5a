// Stand-in for javax.inject.Provider under its shrunk name (sa.c_2): the real interface.
package sa

typealias c_2<T> = javax.inject.Provider<T>
