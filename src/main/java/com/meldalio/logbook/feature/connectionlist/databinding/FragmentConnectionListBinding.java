/*
 * Wraps the fragment_connection_list layout, a FrameLayout root holding a RecyclerView and a
 * LoadingIndicator. inflate builds the view tree and hands it to bind, which looks up both
 * children by id and throws if either is absent, so a returned binding never has null public
 * fields.
 */
package com.meldalio.logbook.feature.connectionlist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.connectionlist.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentConnectionListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView dataConnectionsList;

  public final LoadingIndicator loadingIndicator;

  public static FragmentConnectionListBinding inflate(LayoutInflater layoutInflater) {
    return inflate(
        layoutInflater, (ViewGroup) null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params; attaching is
   * done by hand afterwards, so when z is true viewGroup must not be null.
   */
  public static FragmentConnectionListBinding inflate(
      LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate =
        layoutInflater.inflate(
            R.layout.fragment_connection_list, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  private FragmentConnectionListBinding(
      FrameLayout rootView, RecyclerView recyclerView, LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.dataConnectionsList = recyclerView;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * Lookups run in field order and stop at the first miss; for example, with the RecyclerView
   * present but no loadingIndicator, id ends as R.id.loadingIndicator and the exception names that
   * resource. A root that is not a FrameLayout throws ClassCastException instead.
   */
  public static FragmentConnectionListBinding bind(View view) {
    // Holds the id of the view currently looked up, so a failure names the missing one
    int id = R.id.dataConnectionsList;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if (recyclerView != null) {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicatorView = (LoadingIndicator) ViewBindings.findChildViewById(view, id);
      if (loadingIndicatorView != null) {
        return new FragmentConnectionListBinding(
            (FrameLayout) view, recyclerView, loadingIndicatorView);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
