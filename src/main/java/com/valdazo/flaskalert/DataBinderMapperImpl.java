/*
 * Maps Android layout resource ids to binding objects for this app's layouts. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 13. The single-view
 * getDataBinder switches on that constant, checks the root view's tag against the exact expected
 * string and builds the matching binding class. Ids not in the table give null, and
 * collectDependencies supplies one more mapper from the base-adapters package.
 */
package com.valdazo.flaskalert;

import databinding.BinderMapper;
import databinding.DataBindingBase;

import app.ui.binding.SimpleBinding;
import app.ui.binding.ShimmerAdBinding;
import app.ui.binding.ShimmerAdSmallBinding;
import app.ui.binding.ShimmerAdCompactBinding;
import app.ui.binding.ShimmerAdConstraintBinding;
import app.ui.binding.ShimmerMediaBinding;
import app.ui.binding.NativeAdConstraintBinding;
import app.ui.binding.NativeAdConstraintCompactBinding;
import app.ui.binding.NativeAdRelativeBinding;
import app.ui.binding.NativeAdCompactBinding;
import app.ui.binding.NativeAdConstraintSmallBinding;
import app.ui.binding.NativeAdMediaBinding;
import app.ui.binding.NativeSmallBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout is chosen through the lookup table and switch below, not through matching names: for
 * example layout_shimmer_native_medium yields a ShimmerAdSmallBinding.
 */
public class DataBinderMapperImpl extends BinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_LAYOUTSHIMMERNATIVE = 2;

  private static final int LAYOUT_LAYOUTSHIMMERNATIVEMEDIUM = 3;

  private static final int LAYOUT_LAYOUTSHIMMERNATIVEMINI = 4;

  private static final int LAYOUT_LAYOUTSHIMMERNATIVEONBOARD = 5;

  private static final int LAYOUT_LAYOUTSHIMMERNATIVESMALL = 6;

  private static final int LAYOUT_NATIVEHOMEPERMISSION = 7;

  private static final int LAYOUT_NATIVELARGE = 8;

  private static final int LAYOUT_NATIVEMEDIUMN = 9;

  private static final int LAYOUT_NATIVEMINI = 10;

  private static final int LAYOUT_NATIVEONBOARD = 11;

  private static final int LAYOUT_NATIVEPOPUP = 12;

  private static final int LAYOUT_NATIVESMALL = 13;

  /**
   * The capacity of 13 matches the 13 entries put in the static block; the table is filled once,
   * when the class is loaded.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each entry pairs a generated resource id with its local constant, e.g.
    // R.layout.activity_main maps to 1, which the switch sends to LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.layout_shimmer_native, LAYOUT_LAYOUTSHIMMERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.layout_shimmer_native_medium, LAYOUT_LAYOUTSHIMMERNATIVEMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.layout_shimmer_native_mini, LAYOUT_LAYOUTSHIMMERNATIVEMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.layout_shimmer_native_onboard, LAYOUT_LAYOUTSHIMMERNATIVEONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.layout_shimmer_native_small, LAYOUT_LAYOUTSHIMMERNATIVESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.native_home_permission, LAYOUT_NATIVEHOMEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.native_large, LAYOUT_NATIVELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.native_mediumn, LAYOUT_NATIVEMEDIUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.native_mini, LAYOUT_NATIVEMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.native_onboard, LAYOUT_NATIVEONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.native_popup, LAYOUT_NATIVEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdazo.flaskalert.R.layout.native_small, LAYOUT_NATIVESMALL);
  }

  @Override
  public final DataBindingBase getDataBinder(int layoutId, View view) {
    // An unregistered layoutId gives 0 here, which skips the whole switch and reaches the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout must carry a tag on its root view; a missing tag is a
      // RuntimeException, while a wrong tag is an IllegalArgumentException inside each case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 13 local constants have a case, so every registered id either returns a binding or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Binding for activity_main is built in place: map child views, clear the root tag, then schedule a full rebind
            Object[] boundViews = DataBindingBase.mapBindings(view, 2, SimpleBinding.viewIndexMap);
            // mapBindings filled a two-slot array using SimpleBinding.viewIndexMap; slot 0 is the
            // root ConstraintLayout and slot 1 the FragmentContainerView, so these casts depend on
            // that index map.
            FragmentContainerView fragmentContainer = (FragmentContainerView) boundViews[1];
            SimpleBinding binding = new SimpleBinding(view, 0, null);
            // All bits are set first. Only after the root element's tag is cleared and the root
            // tag is set are the flags cut back to 1.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            // The flag is written under the binding's own monitor, and requestRebind is then
            // called with only bit 1 set.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The remaining cases all follow one pattern: an exact tag match returns a new binding
        // built from the view, and any other tag throws with the received value in the message.
        case  LAYOUT_LAYOUTSHIMMERNATIVE: {
          if ("layout/layout_shimmer_native_0".equals(tag)) {
            return new ShimmerAdBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_native is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERNATIVEMEDIUM: {
          if ("layout/layout_shimmer_native_medium_0".equals(tag)) {
            return new ShimmerAdSmallBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_native_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERNATIVEMINI: {
          if ("layout/layout_shimmer_native_mini_0".equals(tag)) {
            return new ShimmerAdCompactBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_native_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERNATIVEONBOARD: {
          if ("layout/layout_shimmer_native_onboard_0".equals(tag)) {
            return new ShimmerAdConstraintBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_native_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERNATIVESMALL: {
          if ("layout/layout_shimmer_native_small_0".equals(tag)) {
            return new ShimmerMediaBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_native_small is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEHOMEPERMISSION: {
          if ("layout/native_home_permission_0".equals(tag)) {
            return new NativeAdConstraintBinding(view);
          }
          throw new IllegalArgumentException("The tag for native_home_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVELARGE: {
          if ("layout/native_large_0".equals(tag)) {
            return new NativeAdConstraintCompactBinding(view);
          }
          throw new IllegalArgumentException("The tag for native_large is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEMEDIUMN: {
          if ("layout/native_mediumn_0".equals(tag)) {
            return new NativeAdRelativeBinding(view);
          }
          throw new IllegalArgumentException("The tag for native_mediumn is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEMINI: {
          if ("layout/native_mini_0".equals(tag)) {
            return new NativeAdCompactBinding(view);
          }
          throw new IllegalArgumentException("The tag for native_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEONBOARD: {
          if ("layout/native_onboard_0".equals(tag)) {
            return new NativeAdConstraintSmallBinding(view);
          }
          throw new IllegalArgumentException("The tag for native_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEPOPUP: {
          if ("layout/native_popup_0".equals(tag)) {
            return new NativeAdMediaBinding(view);
          }
          throw new IllegalArgumentException("The tag for native_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVESMALL: {
          if ("layout/native_small_0".equals(tag)) {
            return new NativeSmallBinding(view);
          }
          throw new IllegalArgumentException("The tag for native_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every switch case returns or throws.
    return null;
  }

  @Override
  public final DataBindingBase getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so views[0] below is never read
    // out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A registered layout with a tagged first view still
      // falls through to null, because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<BinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added.
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
