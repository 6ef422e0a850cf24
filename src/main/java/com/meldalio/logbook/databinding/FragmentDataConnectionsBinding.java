/*
 * Binds the fragment_data_connections layout, a SwipeRefreshLayout root holding a RecyclerView, to
 * typed fields. Both inflate overloads end in bind, which finds the list by id or throws naming
 * its id.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class FragmentDataConnectionsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView dataConnectionsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * rootView and swipeRefresh receive the same object, so either field reaches the one root view.
   */
  private FragmentDataConnectionsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView dataConnectionsList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.dataConnectionsList = dataConnectionsList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataConnectionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dataConnectionsList;
      RecyclerView dataConnectionsList = ViewBindings.findChildViewById(rootView, id);
      if (dataConnectionsList == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it is cast rather than searched for and cannot
      // trigger the missing-id path. A root of another type throws ClassCastException instead.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentDataConnectionsBinding((SwipeRefreshLayout) rootView, dataConnectionsList,
          swipeRefresh);
    }
    // Reached only when dataConnectionsList is absent, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
