/*
 * Adapts an androidx AccessibilityNodeProviderCompat to the platform AccessibilityNodeProvider
 * that the framework calls. Each override either forwards straight to the delegate or converts
 * between the platform AccessibilityNodeInfo and its compat wrapper on the way in or out. The
 * delegate is fixed at construction and shared by every call.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat delegate;

    public NodeProviderAdapter(AccessibilityNodeProviderCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo nodeInfo, String extraData, Bundle arguments) {
        // The compat wrapper lets the delegate add its extras to the node object the framework
        // passed in.
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.wrap(nodeInfo);
        this.delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, node, extraData, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = this.delegate.createAccessibilityNodeInfo(virtualViewId);
        // A null node from the delegate is returned as null instead of being unwrapped.
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return null;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.performAction(virtualViewId, action, arguments);
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        // This uses the same null handling as createAccessibilityNodeInfo: when the delegate
        // reports no focused node, the result is null.
        AccessibilityNodeInfoCompat node = this.delegate.findFocus(focus);
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }
}
