/*
 * Gives typed access to the cgm_pattern_item_graph layout, whose FrameLayout root holds a
 * TherapyGraphView and a LoadingIndicator. Both inflate overloads lead into bind, which looks up
 * each required child by id and builds the binding only when every one is found. A missing child
 * ends in a NullPointerException naming its resource, and a root that is not a FrameLayout fails
 * at the final cast.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.cgm.feature.pattern.android.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.therapygraph.TherapyGraphView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmPatternItemGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TherapyGraphView graph;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  private CgmPatternItemGraphBinding(@NonNull FrameLayout rootView,
      @NonNull TherapyGraphView graph, @NonNull LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.graph = graph;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmPatternItemGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmPatternItemGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent still lets the inflater build layout params
    // from it, and attaching is done explicitly below. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cgm_pattern_item_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmPatternItemGraphBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was
    // missing, so the single error path after the block reports exactly which view was absent.
    missingId: {
      id = R.id.graph;
      // findChildViewById searches the views below rootView, not rootView itself.
      TherapyGraphView graph = (TherapyGraphView) ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new CgmPatternItemGraphBinding((FrameLayout) rootView, graph, loadingIndicator);
    }
    // Reached only through a break. getResourceName turns the last tried id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
