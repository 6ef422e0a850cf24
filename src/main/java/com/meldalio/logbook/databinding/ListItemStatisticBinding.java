/*
 * Binds the list_item_statistic layout to three typed fields. The layout is a LinearLayout row
 * with a section header above a StatisticGraphView held in a FrameLayout. inflate builds the tree
 * without attaching it, adds it to parent only on request, and passes it to bind. bind resolves
 * the header, graph and wrapper by id in that order and throws NullPointerException naming the
 * first one absent.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.gridview.graph.StatisticGraphView;
import com.meldalio.logbook.gridview.list.sectionhead.LogbookSectionHeaderView;

public final class ListItemStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LogbookSectionHeaderView logbookListSectionHeader;

  @NonNull
  public final StatisticGraphView logbookListStasticGraphView;

  /**
   * Graph and wrapper are both searched from the row root rather than the graph from the wrapper,
   * so finding the graph does not depend on the wrapper lookup.
   */
  @NonNull
  public final FrameLayout logbookListStasticGraphViewWrapper;

  private ListItemStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull LogbookSectionHeaderView logbookListSectionHeader,
      @NonNull StatisticGraphView logbookListStasticGraphView,
      @NonNull FrameLayout logbookListStasticGraphViewWrapper) {
    this.rootView = rootView;
    this.logbookListSectionHeader = logbookListSectionHeader;
    this.logbookListStasticGraphView = logbookListStasticGraphView;
    this.logbookListStasticGraphViewWrapper = logbookListStasticGraphViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent then adds the row, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStatisticBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.logbook_list_section_header;
      LogbookSectionHeaderView logbookListSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (logbookListSectionHeader == null) {
        break missingId;
      }

      id = R.id.logbook_list_stastic_graph_view;
      StatisticGraphView logbookListStasticGraphView = ViewBindings.findChildViewById(rootView, id);
      if (logbookListStasticGraphView == null) {
        break missingId;
      }

      id = R.id.logbook_list_stastic_graph_view_wrapper;
      FrameLayout logbookListStasticGraphViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (logbookListStasticGraphViewWrapper == null) {
        break missingId;
      }

      // Casting last means a wrong root type surfaces as ClassCastException only when all three
      // children were found.
      return new ListItemStatisticBinding((LinearLayout) rootView, logbookListSectionHeader,
          logbookListStasticGraphView, logbookListStasticGraphViewWrapper);
    }
    // Reports, by resource name, the id of the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
