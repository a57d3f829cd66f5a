// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix: the fix is on (never disabled).
package dagger.hilt.android.flags

import android.content.Context

object FragmentGetContextFix {
    @JvmStatic
    fun isFragmentGetContextFixDisabled(context: Context?): Boolean = false
}
