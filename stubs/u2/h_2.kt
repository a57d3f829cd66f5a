// Stand-in for androidx.core.content.ContextCompat (shrunk u2.h_2): hands on to the real class.
package u2

import android.content.Context
import androidx.core.content.ContextCompat

object h_2 {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
