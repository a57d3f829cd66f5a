// Stand-in for the DataStore type shrunk to ab.a_2 (its store is also the update lock, ab.c_2).
package ab

interface a_2
