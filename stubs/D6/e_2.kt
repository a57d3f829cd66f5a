// Stand-in for Firebase components ComponentFactory (shrunk D6.e_2): j(container) creates the component.
package D6

interface e_2 {
    fun j(container: C1.c_2): Any?
}
