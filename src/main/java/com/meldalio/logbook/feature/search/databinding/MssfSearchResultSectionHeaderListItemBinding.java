/*
 * Binds the mssf_search_result_section_header_list_item layout, whose FrameLayout root holds one
 * included date header layout. inflate creates the views and passes the root to bind. bind finds
 * the included layout by item_header, wraps it in a ListItemDateHeaderBinding and returns both
 * together. When item_header is absent it throws a NullPointerException naming that id.
 */
package com.meldalio.logbook.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.search.R;
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemDateHeaderBinding;

import androidx.viewbinding.ViewBindings;

public final class MssfSearchResultSectionHeaderListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListItemDateHeaderBinding itemHeader;

  private MssfSearchResultSectionHeaderListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ListItemDateHeaderBinding itemHeader) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MssfSearchResultSectionHeaderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a container and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MssfSearchResultSectionHeaderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mssf_search_result_section_header_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MssfSearchResultSectionHeaderListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_header;
      View itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }
      // Wrapping the included root hands the lookup of its inner views to
      // ListItemDateHeaderBinding.bind, which can fail on its own.
      ListItemDateHeaderBinding binding_itemHeader = ListItemDateHeaderBinding.bind(itemHeader);

      return new MssfSearchResultSectionHeaderListItemBinding((FrameLayout) rootView,
          binding_itemHeader);
    }
    // Only one id is looked up, so reaching this line always reports item_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
