// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (app.accessibility.NodeProvider): wrap/unwrap.
package app.accessibility

import android.view.accessibility.AccessibilityNodeInfo

class NodeProvider private constructor(private val info: AccessibilityNodeInfo) {
    fun unwrap(): AccessibilityNodeInfo = info

    companion object {
        @JvmStatic
        fun wrap(info: AccessibilityNodeInfo): NodeProvider = NodeProvider(info)
    }
}
