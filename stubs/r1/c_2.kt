// Stand-in for Hilt's BroadcastReceiverComponentManager (r1.c_2): r(context) is the app's generated component.
package r1

import android.content.Context

object c_2 {
    @JvmStatic
    fun r(context: Context): Any = (context.applicationContext as component.GeneratedComponentOwner).getComponent()
}
