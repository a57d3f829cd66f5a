/*
 * Binds the shimmer placeholder for the media ad layout. DataBindingBase.mapBindings fills a
 * 7-slot array from the root, with viewIndexMap giving indices 1 to 6. Slot 0 becomes the
 * ShimmerFrameLayout held by ShimmerBinding, and the other slots are cast to locals only.
 * Construction sets the dirty flag and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.pridatra.flaskalert.R;

import base.DataBindingBase;

public final class ShimmerMediaBinding extends ShimmerBinding {
   /**
    * Replaced by 1 in the constructor, so hasPendingBindings is true right after construction.
    */
   public long dirtyFlags = -1L;
   public static final SparseIntArray viewIndexMap = new SparseIntArray();

   @Override
   public void invalidateAll() {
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

   public ShimmerMediaBinding(View root) {
      // 7 slots: index 0 plus six mapped ids.
      this(root, DataBindingBase.mapBindings(root, 7, viewIndexMap));
   }

   private ShimmerMediaBinding(View root, Object[] views) {
      super(root, (ShimmerFrameLayout)views[0]);
      TextView btnLan = (TextView)views[5];
      AppCompatButton btnSkip = (AppCompatButton)views[6];
      TextView tvDNASlogan = (TextView)views[4];
      // views[1] is ad_media and must be a MediaView; views[2] and views[3] must both be
      // LinearLayouts.
      MediaView imgAd = (MediaView)views[1];
      LinearLayout layoutThumb = (LinearLayout)views[2];
      LinearLayout spaceHeadTitle = (LinearLayout)views[3];
      this.shimmerLayout.setTag(null);
      setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   static {
      viewIndexMap.put(R.id.ad_media, 1);
      viewIndexMap.put(R.id.ad_unit_content, 2);
      viewIndexMap.put(R.id.ad_info, 3);
      viewIndexMap.put(R.id.ad_headline, 4);
      viewIndexMap.put(R.id.ad_body, 5);
      viewIndexMap.put(R.id.ad_call_to_action, 6);
   }
}
