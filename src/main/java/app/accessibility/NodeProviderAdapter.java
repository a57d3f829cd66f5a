package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import app.startup.Flow;

/**
 * Forwards platform accessibility calls to the delegate and unwraps its nodes; a null node from
 * the delegate is returned as null.
 */
public final class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final Flow delegate;

    public NodeProviderAdapter(Flow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo nodeInfo, String extraData, Bundle arguments) {
        NodeProvider node = NodeProvider.wrap(nodeInfo);
        this.delegate.addExtraData(virtualViewId, node, extraData, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeProvider node = this.delegate.getNode(virtualViewId);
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
        NodeProvider node = this.delegate.getFocusNode(focus);
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }
}
