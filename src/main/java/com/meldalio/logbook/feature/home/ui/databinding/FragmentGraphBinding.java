/*
 * Wraps the graph screen layout: bind locates the required TherapyGraphView inside the
 * ConstraintLayout root and keeps both, and inflate creates that layout, attaches it on request,
 * then binds it.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.home.ui.R;
import com.meldalio.ui.components.therapygraph.TherapyGraphView;

import androidx.viewbinding.ViewBindings;

public final class FragmentGraphBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TherapyGraphView graph;

  private FragmentGraphBinding(final ConstraintLayout rootView, final TherapyGraphView graph) {
    this.rootView = rootView;
    this.graph = graph;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGraphBinding bind(final View view) {
    int id;
    missingId: {
      id = R.id.graph;
      // The cast assumes the view with this id is a TherapyGraphView; a different type fails with
      // ClassCastException rather than through the missing-id path.
      TherapyGraphView graph = (TherapyGraphView) ViewBindings.findChildViewById(view, id);
      if (graph == null) {
        break missingId;
      }

      return new FragmentGraphBinding((ConstraintLayout) view, graph);
    }
    // Reached only when graph was not found; getResourceName turns the numeric id into a
    // package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentGraphBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGraphBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
