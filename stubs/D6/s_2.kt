// Stand-in for Firebase components Qualified (shrunk D6.s_2): a (qualifier annotation, type) key.
package D6

data class s_2(@JvmField val qualifier: Class<*>, @JvmField val type: Class<*>)
