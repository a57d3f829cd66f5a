// Stand-in for Firebase components Component (shrunk D6.b_2): holds its factory f.
package D6

class b_2(@JvmField val f: e_2)
