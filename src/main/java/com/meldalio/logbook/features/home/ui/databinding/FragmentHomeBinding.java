/*
 * Holds the fragment_home layout's four FragmentContainerView slots: graph, header, log entry list
 * and progress indicator. Callers get an instance through inflate or bind. bind requires all four
 * slots and throws on the first one absent, naming its ID.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.home.ui.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView graphFragment;

  @NonNull
  public final FragmentContainerView headerFragment;

  @NonNull
  public final FragmentContainerView logEntryListFragment;

  @NonNull
  public final FragmentContainerView progressIndicatorFragment;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView graphFragment,
      @NonNull FragmentContainerView headerFragment,
      @NonNull FragmentContainerView logEntryListFragment,
      @NonNull FragmentContainerView progressIndicatorFragment) {
    this.rootView = rootView;
    this.graphFragment = graphFragment;
    this.headerFragment = headerFragment;
    this.logEntryListFragment = logEntryListFragment;
    this.progressIndicatorFragment = progressIndicatorFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the XML root's layout parameters are not resolved against a container
    // until the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; attaching is handled below, so the root rather
    // than parent is returned.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that lookup's ID.
    missingId: {
      // If graphFragment and logEntryListFragment are both missing, the message names
      // graphFragment, since lookups stop at the first failure.
      id = R.id.graphFragment;
      FragmentContainerView graphFragment = ViewBindings.findChildViewById(rootView, id);
      if (graphFragment == null) {
        break missingId;
      }

      id = R.id.headerFragment;
      FragmentContainerView headerFragment = ViewBindings.findChildViewById(rootView, id);
      if (headerFragment == null) {
        break missingId;
      }

      id = R.id.logEntryListFragment;
      FragmentContainerView logEntryListFragment = ViewBindings.findChildViewById(rootView, id);
      if (logEntryListFragment == null) {
        break missingId;
      }

      id = R.id.progressIndicatorFragment;
      FragmentContainerView progressIndicatorFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, graphFragment, headerFragment,
          logEntryListFragment, progressIndicatorFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
