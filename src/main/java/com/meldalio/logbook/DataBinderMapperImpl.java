/*
 * Turns Android layout resource IDs and root view tags into binding objects for ten layouts, and
 * answers the reverse lookups the data binding library asks for. A layout ID is first narrowed to
 * a local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding class is built. getLayoutId runs
 * the other way, from tag to resource ID, through InnerLayoutIdLookup, and convertBrIdToString
 * names bindable variable IDs through InnerBrLookup. A layout this mapper does not know yields
 * null rather than an error.
 */
package com.meldalio.logbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalio.logbook.databinding.ActivityComposeMessageBindingImpl;
import com.meldalio.logbook.databinding.FragmentCoachBindingImpl;
import com.meldalio.logbook.databinding.FragmentDataConnectionsBindingImpl;
import com.meldalio.logbook.databinding.ListItemDataConnectionBindingImpl;
import com.meldalio.logbook.databinding.ListItemDataConnectionHeaderBindingImpl;
import com.meldalio.logbook.databinding.ListItemDataConnectionHeaderConnectedBindingImpl;
import com.meldalio.logbook.databinding.ListItemMessageBindingImpl;
import com.meldalio.logbook.databinding.ListItemSpaceBindingImpl;
import com.meldalio.logbook.databinding.ListItemStatusBindingImpl;
import com.meldalio.logbook.databinding.ProgressLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCOMPOSEMESSAGE = 1;

  private static final int LAYOUT_FRAGMENTCOACH = 2;

  private static final int LAYOUT_FRAGMENTDATACONNECTIONS = 3;

  private static final int LAYOUT_LISTITEMDATACONNECTION = 4;

  private static final int LAYOUT_LISTITEMDATACONNECTIONHEADER = 5;

  private static final int LAYOUT_LISTITEMDATACONNECTIONHEADERCONNECTED = 6;

  private static final int LAYOUT_LISTITEMMESSAGE = 7;

  private static final int LAYOUT_LISTITEMSPACE = 8;

  private static final int LAYOUT_LISTITEMSTATUS = 9;

  private static final int LAYOUT_PROGRESSLAYOUT = 10;

  /**
   * Maps each layout resource ID to its local code; the capacity of 10 matches the ten entries put
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout appears in three places: here, in InnerLayoutIdLookup and in the switch in
    // getDataBinder. A layout added to only one of them is found by some lookups and missed by the
    // others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.R.layout.activity_compose_message, LAYOUT_ACTIVITYCOMPOSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.R.layout.fragment_coach, LAYOUT_FRAGMENTCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.R.layout.fragment_data_connections, LAYOUT_FRAGMENTDATACONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.R.layout.list_item_data_connection, LAYOUT_LISTITEMDATACONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.R.layout.list_item_data_connection_header, LAYOUT_LISTITEMDATACONNECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.R.layout.list_item_data_connection_header_connected, LAYOUT_LISTITEMDATACONNECTIONHEADERCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.R.layout.list_item_message, LAYOUT_LISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.R.layout.list_item_space, LAYOUT_LISTITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.R.layout.list_item_status, LAYOUT_LISTITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldalio.logbook.R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId gives 0, so a resource ID not in the table skips the switch and reaches
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws before the switch, so an untagged view fails even when its layout is
        // known.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag, for example "layout/list_item_space_0" for
      // LAYOUT_LISTITEMSPACE. For a known layout, any other tag throws IllegalArgumentException
      // naming the received tag instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPOSEMESSAGE: {
          if("layout/activity_compose_message_0".equals(tag)) {
            return new ActivityComposeMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compose_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOACH: {
          if("layout/fragment_coach_0".equals(tag)) {
            return new FragmentCoachBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATACONNECTIONS: {
          if("layout/fragment_data_connections_0".equals(tag)) {
            return new FragmentDataConnectionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_connections is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDATACONNECTION: {
          if("layout/list_item_data_connection_0".equals(tag)) {
            return new ListItemDataConnectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_data_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDATACONNECTIONHEADER: {
          if("layout/list_item_data_connection_header_0".equals(tag)) {
            return new ListItemDataConnectionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_data_connection_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDATACONNECTIONHEADERCONNECTED: {
          if("layout/list_item_data_connection_header_connected_0".equals(tag)) {
            return new ListItemDataConnectionHeaderConnectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_data_connection_header_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGE: {
          if("layout/list_item_message_0".equals(tag)) {
            return new ListItemMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPACE: {
          if("layout/list_item_space_0".equals(tag)) {
            return new ListItemSpaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATUS: {
          if("layout/list_item_status_0".equals(tag)) {
            return new ListItemStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_status is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if("layout/progress_layout_0".equals(tag)) {
            return new ProgressLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout a null tag throws; in every other
      // case the method ends with null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // Returns the resource ID stored for the exact tag string; "layout/fragment_coach_0" gives
    // R.layout.fragment_coach. The null check guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID with no entry, so 2 yields "viewModel" while 4 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on every call; the capacity of 4 matches the
    // four entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meldalio.logbook.common.connectionflow.shared.DataBinderMapperImpl());
    result.add(new com.meldalio.logbook.common.connectionflow.shared.device.DataBinderMapperImpl());
    result.add(new com.meldalio.logbook.common.connectionflow.shared.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names bindable variable IDs 0 to 3. As a nested class, the table is built only when the class
   * is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the view tag string and giving the
   * resource ID rather than a local code. It is initialised only when getLayoutId first touches
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_compose_message_0", com.meldalio.logbook.R.layout.activity_compose_message);
      sKeys.put("layout/fragment_coach_0", com.meldalio.logbook.R.layout.fragment_coach);
      sKeys.put("layout/fragment_data_connections_0", com.meldalio.logbook.R.layout.fragment_data_connections);
      sKeys.put("layout/list_item_data_connection_0", com.meldalio.logbook.R.layout.list_item_data_connection);
      sKeys.put("layout/list_item_data_connection_header_0", com.meldalio.logbook.R.layout.list_item_data_connection_header);
      sKeys.put("layout/list_item_data_connection_header_connected_0", com.meldalio.logbook.R.layout.list_item_data_connection_header_connected);
      sKeys.put("layout/list_item_message_0", com.meldalio.logbook.R.layout.list_item_message);
      sKeys.put("layout/list_item_space_0", com.meldalio.logbook.R.layout.list_item_space);
      sKeys.put("layout/list_item_status_0", com.meldalio.logbook.R.layout.list_item_status);
      sKeys.put("layout/progress_layout_0", com.meldalio.logbook.R.layout.progress_layout);
    }
  }
}
