// Stand-in for Firebase components ComponentContainer (shrunk C1.c_2): get by class (a) or by qualified key (f).
package C1

interface c_2 {
    fun a(type: Class<*>): Any?
    fun f(key: D6.s_2): Any?
}
