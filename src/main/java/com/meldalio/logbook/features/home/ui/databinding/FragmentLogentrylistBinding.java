/*
 * Binds the fragment_logentrylist layout, whose root is a MonsterProgressSwipeRefreshLayout
 * holding one required RecyclerView named list. With a single child to find, bind checks it
 * directly instead of using a labeled block.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.home.ui.R;
import com.meldalio.ui.components.swiperefresh.MonsterProgressSwipeRefreshLayout;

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
    // parent supplies layout parameters only; attaching waits for the addView below, so the layout
    // root is returned.
    View root = inflater.inflate(R.layout.fragment_logentrylist, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogentrylistBinding bind(@NonNull View rootView) {
    // A missing list throws NullPointerException naming the ID, before any binding is created.
    int id = R.id.list;
    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a MonsterProgressSwipeRefreshLayout, or this cast throws
    // ClassCastException.
    return new FragmentLogentrylistBinding((MonsterProgressSwipeRefreshLayout) rootView, list);
  }
}
