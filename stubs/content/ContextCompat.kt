// Stand-in name for androidx.core.content.ContextCompat (content.ContextCompat): hands on to the real class.
package content

import android.content.Context

object ContextCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
}
