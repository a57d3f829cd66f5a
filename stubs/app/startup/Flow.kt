// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat (app.startup.Flow): by default it offers no nodes and performs no actions.
package app.startup

import android.os.Bundle
import app.accessibility.NodeProvider

open class Flow {
    open fun addExtraData(virtualViewId: Int, node: NodeProvider, extraDataKey: String, arguments: Bundle?) {}

    open fun getNode(virtualViewId: Int): NodeProvider? = null

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    open fun getFocusNode(focus: Int): NodeProvider? = null
}
