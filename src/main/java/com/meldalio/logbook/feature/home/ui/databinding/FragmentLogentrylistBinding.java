/*
 * Binds the fragment_logentrylist layout, whose root is a MonsterProgressSwipeRefreshLayout, to
 * its single RecyclerView child, list. inflate creates the hierarchy detached, adds it to the
 * parent only on request, and passes the root to bind. bind resolves list by id and throws a
 * NullPointerException naming the id if it is absent, so a returned binding always holds both
 * views.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.home.ui.R;
import com.meldalio.ui.components.swiperefresh.MonsterProgressSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLogentrylistBinding implements ViewBinding {
  @NonNull
  private final MonsterProgressSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentLogentrylistBinding(@NonNull MonsterProgressSwipeRefreshLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public MonsterProgressSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogentrylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogentrylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The parent only supplies
    // layout params here, and the explicit addView below does the attaching, so the returned root
    // stays the inflated view.
    View root = inflater.inflate(R.layout.fragment_logentrylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogentrylistBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast without a check, so bind works only on a view of this swipe-refresh type,
      // such as the root of this layout.
      return new FragmentLogentrylistBinding((MonsterProgressSwipeRefreshLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
