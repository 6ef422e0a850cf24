/*
 * Maps the four layouts of this module to their data-binding classes for the androidx data-binding
 * framework. A layout resource id is first turned into a small local constant, and the view's tag
 * is then checked against the expected tag string before the matching binding class is built. Two
 * lookup tables run in the reverse direction, from tag strings to layout ids and from local
 * binding ids to property names. collectDependencies names three other mappers that the framework
 * can also consult.
 */
package com.meldalio.logbook.common.connectionflow.shared.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentBondingViewBindingImpl;
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDeviceOverviewViewBindingImpl;
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDisconnectDevicePromptBindingImpl;
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentScanViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTBONDINGVIEW = 1;

  private static final int LAYOUT_FRAGMENTDEVICEOVERVIEWVIEW = 2;

  private static final int LAYOUT_FRAGMENTDISCONNECTDEVICEPROMPT = 3;

  private static final int LAYOUT_FRAGMENTSCANVIEW = 4;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key, which is why the local
   * constants start at 1: 0 can then mean that the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.common.connectionflow.shared.device.R.layout.fragment_bonding_view, LAYOUT_FRAGMENTBONDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.common.connectionflow.shared.device.R.layout.fragment_device_overview_view, LAYOUT_FRAGMENTDEVICEOVERVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.common.connectionflow.shared.device.R.layout.fragment_disconnect_device_prompt, LAYOUT_FRAGMENTDISCONNECTDEVICEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.common.connectionflow.shared.device.R.layout.fragment_scan_view, LAYOUT_FRAGMENTSCANVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_scan_view becomes 4, and a view tagged
    // "layout/fragment_scan_view_0" then yields a FragmentScanViewBindingImpl. Any other tag on
    // that view throws an IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0, skips all checks and falls through to return null, so no
    // exception is thrown for layouts outside this module.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout the tag is required. A view with no tag fails with a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBONDINGVIEW: {
          if ("layout/fragment_bonding_view_0".equals(tag)) {
            return new FragmentBondingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonding_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEOVERVIEWVIEW: {
          if ("layout/fragment_device_overview_view_0".equals(tag)) {
            return new FragmentDeviceOverviewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_overview_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCONNECTDEVICEPROMPT: {
          if ("layout/fragment_disconnect_device_prompt_0".equals(tag)) {
            return new FragmentDisconnectDevicePromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disconnect_device_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANVIEW: {
          if ("layout/fragment_scan_view_0".equals(tag)) {
            return new FragmentScanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_view is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids not in the lookup, because every known case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout. After that check the
      // method returns null for every layout, because none of these four layouts has a multi-view
      // case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets from the map lookup below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded. An unknown tag makes the map return null, which becomes 0 here instead
    // of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are known. SparseArray.get returns null for any other id, and that null is
    // passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meldalio.logbook.common.connectionflow.shared.DataBinderMapperImpl());
    result.add(new com.meldalio.logbook.common.legacy.databinding.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is "_all" and index 1 is "vm". These are the only binding property names this module
     * maps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag checks in getDataBinder. Each tag string here must match
     * exactly the string tested there, or getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_bonding_view_0", com.meldalio.logbook.common.connectionflow.shared.device.R.layout.fragment_bonding_view);
      sKeys.put("layout/fragment_device_overview_view_0", com.meldalio.logbook.common.connectionflow.shared.device.R.layout.fragment_device_overview_view);
      sKeys.put("layout/fragment_disconnect_device_prompt_0", com.meldalio.logbook.common.connectionflow.shared.device.R.layout.fragment_disconnect_device_prompt);
      sKeys.put("layout/fragment_scan_view_0", com.meldalio.logbook.common.connectionflow.shared.device.R.layout.fragment_scan_view);
    }
  }
}
