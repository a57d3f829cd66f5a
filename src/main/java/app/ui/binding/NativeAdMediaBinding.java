/*
 * Binds the media native ad layout. DataBindingBase.mapBindings fills a 7-slot array from the
 * root, placing ids by viewIndexMap. Slot 0 becomes the NativeAdView kept by NativeAdBinding, and
 * slots 1 to 6 are cast to locals only. Construction marks the binding dirty and requests a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pridatra.flaskalert.R;

import base.DataBindingBase;

public final class NativeAdMediaBinding extends NativeAdBinding {
   /**
    * Set to 1 by the constructor; zero would mean no pending bindings.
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

   public NativeAdMediaBinding(View root) {
      // 7 is slot 0 plus six mapped ids; ad_media takes index 1 here rather than a late index.
      this(root, DataBindingBase.mapBindings(root, 7, viewIndexMap));
   }

   private NativeAdMediaBinding(View root, Object[] views) {
      super(root, (NativeAdView)views[0]);
      TextView btnLan = (TextView)views[5];
      ImageView btnSkip = (ImageView)views[3];
      AppCompatButton btnTry = (AppCompatButton)views[6];
      TextView tvDNASlogan = (TextView)views[4];
      // views[1] is ad_media, so it must be a MediaView in the layout; views[2], ad_info, must be
      // a LinearLayout.
      MediaView imgAd = (MediaView)views[1];
      LinearLayout layoutThumb = (LinearLayout)views[2];
      this.nativeAdView.setTag(null);
      setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   static {
      viewIndexMap.put(R.id.ad_media, 1);
      viewIndexMap.put(R.id.ad_info, 2);
      viewIndexMap.put(R.id.ad_app_icon, 3);
      viewIndexMap.put(R.id.ad_headline, 4);
      viewIndexMap.put(R.id.ad_advertiser, 5);
      viewIndexMap.put(R.id.ad_call_to_action, 6);
   }
}
