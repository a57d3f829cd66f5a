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

import base.DataBindingBase;

/**
 * Only the NativeAdView root is kept as a field. The other views are cast and then discarded, so
 * they are not reachable from this binding.
 */
public final class NativeAdConstraintBinding extends NativeAdBinding {
   /**
    * Starts as -1, meaning all dirty, until the constructor sets it to 1.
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
      this(root, DataBindingBase.mapBindings(root, 10, viewIndexMap));
   }

   private NativeAdConstraintBinding(View root, Object[] views) {
      super(root, (NativeAdView)views[0]);
      // The size 10 must exceed the largest index in viewIndexMap, which is 9. Slot 0 is the root.
      // A view of another type at an id throws ClassCastException here.
      TextView btnLan = (TextView)views[7];
      ImageView btnSkip = (ImageView)views[4];
      TextView btnTry = (TextView)views[2];
      AppCompatButton btnTutorials = (AppCompatButton)views[9];
      TextView tvDNASlogan = (TextView)views[6];
      MediaView imgAd = (MediaView)views[8];
      TextView privacy = (TextView)views[5];
      ConstraintLayout layoutTerm = (ConstraintLayout)views[1];
      LinearLayout spaceHeadTitle = (LinearLayout)views[3];
      // Runs after super, so nativeAdView is already assigned.
      this.nativeAdView.setTag((Object)null);
      setRootTag(root);
      synchronized(this) {
         // Leaves one flag set so a rebind is pending.
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   static {
      viewIndexMap.put(2131361871, 1);
      viewIndexMap.put(2131361863, 2);
      viewIndexMap.put(2131362175, 3);
      viewIndexMap.put(2131361862, 4);
      viewIndexMap.put(2131361870, 5);
      viewIndexMap.put(2131361867, 6);
      viewIndexMap.put(2131361861, 7);
      viewIndexMap.put(2131361868, 8);
      viewIndexMap.put(2131361864, 9);
   }
}
