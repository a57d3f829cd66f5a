// Stand-in name for androidx.collection.SimpleArrayMap (shrunk n0.e_2).
package n0

typealias e_2 = androidx.collection.SimpleArrayMap<Any?, Any?>
