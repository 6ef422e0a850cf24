/*
 * Binds the search filter layout, whose root is a LinearLayout holding a RecyclerView of filters.
 * inflate() builds the view tree, and bind() looks up the single required child by id, throwing
 * with its resource name if it is absent.
 */
package com.meldalio.logbook.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.search.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MssfFragmentSearchFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView filterRecyclerView;

  /**
   * Refers to the same object that getRoot() returns; it is set in bind() by casting rootView.
   */
  public final LinearLayout rootContainer;

  private MssfFragmentSearchFilterBinding(LinearLayout rootView,
      RecyclerView filterRecyclerView, LinearLayout rootContainer) {
    this.rootView = rootView;
    this.filterRecyclerView = filterRecyclerView;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MssfFragmentSearchFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MssfFragmentSearchFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mssf_fragment_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MssfFragmentSearchFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new MssfFragmentSearchFilterBinding((LinearLayout) rootView, filterRecyclerView,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
