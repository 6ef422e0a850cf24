/*
 * Gives typed access to the fragment_graph layout: a CombinedChart and a nested binding for the
 * connectCgmHint section. bind looks the hint up as a plain View, wraps it in its own binding,
 * then finds the chart. The private constructor runs only when both exist.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.meldalio.logbook.features.home.ui.R;

public final class FragmentGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConnectCgmHintBinding connectCgmHint;

  @NonNull
  public final CombinedChart graph;

  private FragmentGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConnectCgmHintBinding connectCgmHint, @NonNull CombinedChart graph) {
    this.rootView = rootView;
    this.connectCgmHint = connectCgmHint;
    this.graph = graph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout parameters while the returned view
    // stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.connectCgmHint;
      // Fetched as a plain View because only the nested binding needs to know its type.
      View connectCgmHint = ViewBindings.findChildViewById(rootView, id);
      if (connectCgmHint == null) {
        break missingId;
      }
      // Runs before graph is looked up, so anything this nested bind raises surfaces ahead of a
      // missing-graph error.
      ConnectCgmHintBinding binding_connectCgmHint = ConnectCgmHintBinding.bind(connectCgmHint);

      id = R.id.graph;
      CombinedChart graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new FragmentGraphBinding((ConstraintLayout) rootView, binding_connectCgmHint, graph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
