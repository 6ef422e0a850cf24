/*
 * Inflates the historical_stats_graph layout, whose root is a MaterialCardView, and binds its
 * graph view and its no-data text view. inflate() never lets the inflater attach, adds the root to
 * the parent only when asked, and then calls bind(). bind() checks the graph first and then the
 * text view, throwing NullPointerException with the resource name of the first one not found.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.statistics.R;
import com.meldalio.ui.components.graph.android.MeldaLioGraphView;

import androidx.viewbinding.ViewBindings;

public final class HistoricalStatsGraphBinding implements ViewBinding {
  /**
   * A MaterialCardView rather than a ConstraintLayout, so getRoot() returns that card type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MeldaLioGraphView graph;

  @NonNull
  public final TextView noDataAvailable;

  private HistoricalStatsGraphBinding(@NonNull MaterialCardView rootView,
      @NonNull MeldaLioGraphView graph, @NonNull TextView noDataAvailable) {
    this.rootView = rootView;
    this.graph = graph;
    this.noDataAvailable = noDataAvailable;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalStatsGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalStatsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.historical_stats_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalStatsGraphBinding bind(@NonNull View rootView) {
    int id;
    // The graph is checked before the text view. If both are absent, the error names the graph.
    missingId: {
      id = R.id.graph;
      MeldaLioGraphView graph = (MeldaLioGraphView) ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.noDataAvailable;
      TextView noDataAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataAvailable == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // MaterialCardView.
      return new HistoricalStatsGraphBinding((MaterialCardView) rootView, graph, noDataAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
