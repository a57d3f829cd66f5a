/*
 * Abstract base for native ad bindings: it passes zero local fields and no component to
 * DataBindingBase, and keeps the NativeAdView supplied by the subclass.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import base.DataBindingBase;

public abstract class NativeAdBinding extends DataBindingBase {
   public final NativeAdView nativeAdView;

   public NativeAdBinding(View root, NativeAdView nativeAdView) {
      super(root, 0, null);
      this.nativeAdView = nativeAdView;
   }
}
