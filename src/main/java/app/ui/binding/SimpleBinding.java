/*
 * Binding whose map holds a single id, nav_host_fragment at index 1. Its constructor only forwards
 * to BaseBinding, so dirtyFlags keeps its default 0 and hasPendingBindings returns false until
 * invalidateAll sets it to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.pridatra.flaskalert.R;

public final class SimpleBinding extends BaseBinding {
   public long dirtyFlags;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();

   static {
      viewIndexMap.put(R.id.nav_host_fragment, 1);
   }

   @Override
   public void invalidateAll() {
      // Setting the flag under the lock that hasPendingBindings also takes keeps the two
      // consistent across threads.
      synchronized(this) {
         dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0L;
      }
   }

   public SimpleBinding(View root, int localFieldCount, Object dataBindingComponent) {
      super(root, localFieldCount, dataBindingComponent);
   }
}
