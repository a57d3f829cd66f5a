/*
 * Binds the constraint-based native ad layout. DataBindingBase.mapBindings fills a 10-slot array
 * from the root, with viewIndexMap giving each ad view id its index. Slot 0 becomes the
 * NativeAdView held by NativeAdBinding; slots 1 to 9 are cast to locals but not stored. After
 * construction the dirty flag is set to 1 and a rebind is requested, so hasPendingBindings is true
 * from the start.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pridatra.flaskalert.R;

import base.DataBindingBase;

public final class NativeAdConstraintBinding extends NativeAdBinding {
   /**
    * Starts at -1, but the constructor overwrites it with 1 before requestRebind is called.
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

   public NativeAdConstraintBinding(View root) {
      // 10 is slot 0 plus the nine ids mapped in the static block, indices 1 to 9.
      this(root, DataBindingBase.mapBindings(root, 10, viewIndexMap));
   }

   private NativeAdConstraintBinding(View root, Object[] views) {
      super(root, (NativeAdView)views[0]);
      TextView btnLan = (TextView)views[7];
      ImageView btnSkip = (ImageView)views[4];
      TextView btnTry = (TextView)views[2];
      AppCompatButton btnTutorials = (AppCompatButton)views[9];
      TextView tvDNASlogan = (TextView)views[6];
      // ad_media is mapped to index 8, so views[8] must be a MediaView. Any change to viewIndexMap
      // needs the matching cast changed too, or a ClassCastException is thrown.
      MediaView imgAd = (MediaView)views[8];
      TextView privacy = (TextView)views[5];
      ConstraintLayout layoutTerm = (ConstraintLayout)views[1];
      LinearLayout spaceHeadTitle = (LinearLayout)views[3];
      this.nativeAdView.setTag(null);
      setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   static {
      viewIndexMap.put(R.id.ad_unit_content, 1);
      viewIndexMap.put(R.id.ad_body, 2);
      viewIndexMap.put(R.id.ad_info, 3);
      viewIndexMap.put(R.id.ad_app_icon, 4);
      viewIndexMap.put(R.id.ad_store, 5);
      viewIndexMap.put(R.id.ad_headline, 6);
      viewIndexMap.put(R.id.ad_advertiser, 7);
      viewIndexMap.put(R.id.ad_media, 8);
      viewIndexMap.put(R.id.ad_call_to_action, 9);
   }
}
