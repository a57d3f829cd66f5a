/*
 * Binds the small native ad layout to its views. The public constructor has mapBindings fill a
 * seven-slot array using viewIndexMap, then casts each slot to its view type and hands slot 0, the
 * NativeAdView, to the parent class. Setup ends by marking the binding dirty and calling
 * requestRebind. dirtyFlags is read and written under the instance lock, and any nonzero value
 * counts as a pending binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pridatra.flaskalert.R;

import base.DataBindingBase;

/**
 * Binding of native_small (the settings-card native ad). Only the NativeAdView root is kept as a
 * field; the other views are only checked for their types.
 */
public final class NativeSmallBinding extends NativeAdBinding {
   /**
    * Starts as -1, with every bit set, and is reset to 1 by invalidateAll and the constructor.
    */
   public long dirtyFlags = -1L;
   /**
    * Maps each child view id to its slot in the array that mapBindings fills. It is shared by all
    * instances and filled once in the static block.
    */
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

   public NativeSmallBinding(View root) {
      // The array size 7 is slot 0, the ad view root, plus the six ids put in viewIndexMap.
      this(root, DataBindingBase.mapBindings(root, 7, viewIndexMap));
   }

   private NativeSmallBinding(View root, Object[] views) {
      super(root, (NativeAdView)views[0]);
      // If a view does not have the expected type, the cast throws ClassCastException here. These
      // locals are not kept after the constructor.
      MediaView media = (MediaView)views[1];
      LinearLayout content = (LinearLayout)views[2];
      LinearLayout info = (LinearLayout)views[3];
      TextView headline = (TextView)views[4];
      TextView body = (TextView)views[5];
      AppCompatButton action = (AppCompatButton)views[6];
      this.nativeAdView.setTag(null);
      setRootTag(root);
      // The binding is marked dirty before requestRebind, so hasPendingBindings returns true until
      // that rebind runs.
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
