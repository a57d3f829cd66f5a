// Stand-in for Hilt's ActivityRetainedComponentViewModel (pa.d_2): the retained view model of an activity; d is its saved-state holder.
package pa

import androidx.lifecycle.ViewModel

class d_2 : ViewModel() {
    @JvmField
    val d = h8.k_2()
}
