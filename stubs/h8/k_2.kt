// Stand-in for Hilt's SavedStateHandleHolder (h8.k_2): b holds the creation extras of the activity.
package h8

import androidx.lifecycle.viewmodel.MutableCreationExtras

class k_2 {
    @JvmField
    var b: MutableCreationExtras? = null
}
