// Stand-in for Hilt's GeneratedComponentManagerHolder (ra.b_2): p() is the holder's generated component.
package ra

interface b_2 {
    fun p(): Any
}
