/*
 * Wraps a platform CollectionItemInfo in a final field and builds one from grid coordinates.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItem {
    public final AccessibilityNodeInfo.CollectionItemInfo info;

    public CollectionItem(AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo) {
        this.info = collectionItemInfo;
    }

    /**
     * The heading flag is always passed as false; only the row, column, their spans and the
     * selection state come from the caller.
     */
    public static CollectionItem obtain(int rowIndex, int rowSpan, int colIndex, int colSpan, boolean selected) {
        return new CollectionItem(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, colIndex, colSpan, false, selected));
    }
}
