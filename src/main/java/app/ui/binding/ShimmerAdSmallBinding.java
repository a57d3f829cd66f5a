/*
 * Binds the shimmer placeholder for the small ad layout, with ids mapped exactly as in the
 * relative shimmer binding. DataBindingBase.mapBindings fills a 9-slot array. Slot 0 becomes the
 * ShimmerFrameLayout kept by ShimmerBinding, and slots 1 to 8 are only cast to locals.
 * Construction ends by marking the binding dirty and requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.pridatra.flaskalert.R;

import base.DataBindingBase;

public final class ShimmerAdSmallBinding extends ShimmerBinding {
   /**
    * Set to 1 in the constructor; any non-zero value means bindings are pending.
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

   public ShimmerAdSmallBinding(View root) {
      // 9 is slot 0 plus the eight ids mapped to 1 through 8.
      this(root, DataBindingBase.mapBindings(root, 9, viewIndexMap));
   }

   private ShimmerAdSmallBinding(View root, Object[] views) {
      super(root, (ShimmerFrameLayout)views[0]);
      TextView btnLan = (TextView)views[5];
      ImageView btnSkip = (ImageView)views[3];
      TextView btnTry = (TextView)views[6];
      AppCompatButton btnTutorials = (AppCompatButton)views[8];
      TextView tvDNASlogan = (TextView)views[4];
      // ad_media is at index 7 and must be a MediaView; ad_unit_content at index 1 must be a
      // RelativeLayout.
      MediaView imgAd = (MediaView)views[7];
      RelativeLayout layoutThumb = (RelativeLayout)views[1];
      LinearLayout spaceHeadTitle = (LinearLayout)views[2];
      this.shimmerLayout.setTag(null);
      setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   static {
      viewIndexMap.put(R.id.ad_unit_content, 1);
      viewIndexMap.put(R.id.ad_info, 2);
      viewIndexMap.put(R.id.ad_app_icon, 3);
      viewIndexMap.put(R.id.ad_headline, 4);
      viewIndexMap.put(R.id.ad_advertiser, 5);
      viewIndexMap.put(R.id.ad_body, 6);
      viewIndexMap.put(R.id.ad_media, 7);
      viewIndexMap.put(R.id.ad_call_to_action, 8);
   }
}
