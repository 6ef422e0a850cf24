/*
 * Wraps the home screen, rooted at a CoordinatorLayout holding fragment containers for the graph,
 * header and log entry list, a search area, a past-value view, a barrier and a floating action
 * button. bind looks up eight required children in a fixed order, reuses the root itself for
 * homeCoordinatorLayout, and throws naming the first child not found. inflate creates the tree,
 * attaches it if asked and then binds it, and callers reach every view through the public fields.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.home.ui.R;
import com.meldalio.logbook.feature.home.ui.header.past.PastCgmValueView;
import com.meldalio.logbook.feature.home.ui.homefab.HomeFab;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final Barrier barrier;

  public final FragmentContainerView graphFragment;

  public final FragmentContainerView headerContainer;

  /**
   * Holds the same object as rootView, since bind assigns it from the root view instead of
   * searching for it.
   */
  public final CoordinatorLayout homeCoordinatorLayout;

  public final HomeFab homeFab;

  public final FragmentContainerView logEntryListFragment;

  public final PastCgmValueView pastValue;

  public final FrameLayout searchContainer;

  public final ImageView searchImageButton;

  private FragmentHomeBinding(final CoordinatorLayout rootView, final Barrier barrier,
      final FragmentContainerView graphFragment, final FragmentContainerView headerContainer,
      final CoordinatorLayout homeCoordinatorLayout, final HomeFab homeFab,
      final FragmentContainerView logEntryListFragment, final PastCgmValueView pastValue,
      final FrameLayout searchContainer, final ImageView searchImageButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.graphFragment = graphFragment;
    this.headerContainer = headerContainer;
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.homeFab = homeFab;
    this.logEntryListFragment = logEntryListFragment;
    this.pastValue = pastValue;
    this.searchContainer = searchContainer;
    this.searchImageButton = searchImageButton;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding bind(final View view) {
    int id;
    // Each id assignment precedes its lookup, so the order below is the order of reporting:
    // barrier, graphFragment, headerContainer, homeFab, logEntryListFragment, pastValue,
    // searchContainer, searchImageButton. For example, with pastValue and searchImageButton both
    // absent, the exception names only pastValue.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.graphFragment;
      FragmentContainerView graphFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
      if (graphFragment == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FragmentContainerView headerContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
      if (headerContainer == null) {
        break missingId;
      }

      // This cast needs no null check or id because it is the view passed in; it throws
      // ClassCastException if that root is not a CoordinatorLayout, and it leaves id untouched so
      // later reporting still names the right child.
      CoordinatorLayout homeCoordinatorLayout = (CoordinatorLayout) view;

      id = R.id.homeFab;
      HomeFab homeFab = (HomeFab) ViewBindings.findChildViewById(view, id);
      if (homeFab == null) {
        break missingId;
      }

      id = R.id.logEntryListFragment;
      FragmentContainerView logEntryListFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
      if (logEntryListFragment == null) {
        break missingId;
      }

      id = R.id.pastValue;
      PastCgmValueView pastValue = (PastCgmValueView) ViewBindings.findChildViewById(view, id);
      if (pastValue == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchImageButton;
      ImageView searchImageButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (searchImageButton == null) {
        break missingId;
      }

      // The root cast repeats the one above, so rootView and homeCoordinatorLayout always refer to
      // the same instance.
      return new FragmentHomeBinding((CoordinatorLayout) view, barrier, graphFragment,
          headerContainer, homeCoordinatorLayout, homeFab, logEntryListFragment, pastValue,
          searchContainer, searchImageButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentHomeBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // parent only shapes the layout params at this point; the root joins parent only when
    // attachToParent is true, and a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
