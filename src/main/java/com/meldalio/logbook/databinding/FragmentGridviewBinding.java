/*
 * Exposes the views of the fragment_gridview layout as typed fields: a general statistics view
 * with its text and wrapper, an HbA1c tile, two further text views, a sticky list view, and a
 * portrait graph with its move container. inflate creates the hierarchy and hands its root to
 * bind. bind resolves nine child views by ID and constructs the binding only when all of them are
 * present. gridLayout and rootView refer to the same FrameLayout.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.gridview.graph.LogBookParentGraphView;
import com.meldalio.logbook.gridview.portrait.GeneralStatisticView;
import com.meldalio.logbook.gridview.portrait.StickyType1HeadListView;
import com.meldalio.logbook.tilefamily.hba1c.EHbA1cTile;

public final class FragmentGridviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView: the layout's root FrameLayout is also bound under this name.
   */
  public final FrameLayout gridLayout;

  public final GeneralStatisticView gridViewGeneralStatsView;

  public final AppCompatTextView gridViewGeneralStatsViewText;

  public final RelativeLayout gridViewGeneralStatsViewWrapper;

  public final EHbA1cTile gridViewHbA1cTile;

  public final AppCompatTextView gridViewProgressBar;

  public final AppCompatTextView gridViewStatisticProgressBar;

  public final StickyType1HeadListView gridViewType1Listview;

  public final RelativeLayout potraitGraphMoveContainer;

  public final LogBookParentGraphView potraitLogbookGraph;

  private FragmentGridviewBinding(FrameLayout rootView, FrameLayout gridLayout,
      GeneralStatisticView gridViewGeneralStatsView,
      AppCompatTextView gridViewGeneralStatsViewText,
      RelativeLayout gridViewGeneralStatsViewWrapper,
      EHbA1cTile gridViewHbA1cTile, AppCompatTextView gridViewProgressBar,
      AppCompatTextView gridViewStatisticProgressBar,
      StickyType1HeadListView gridViewType1Listview,
      RelativeLayout potraitGraphMoveContainer,
      LogBookParentGraphView potraitLogbookGraph) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.gridViewGeneralStatsView = gridViewGeneralStatsView;
    this.gridViewGeneralStatsViewText = gridViewGeneralStatsViewText;
    this.gridViewGeneralStatsViewWrapper = gridViewGeneralStatsViewWrapper;
    this.gridViewHbA1cTile = gridViewHbA1cTile;
    this.gridViewProgressBar = gridViewProgressBar;
    this.gridViewStatisticProgressBar = gridViewStatisticProgressBar;
    this.gridViewType1Listview = gridViewType1Listview;
    this.potraitGraphMoveContainer = potraitGraphMoveContainer;
    this.potraitLogbookGraph = potraitLogbookGraph;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGridviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGridviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent only for layout parameters. The
    // explicit addView below attaches when asked, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGridviewBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a view is missing, the break leaves
    // this block and id still identifies that view for the error message. Lookups run in a fixed
    // order and stop at the first failure.
    missingId: {
      // The root needs no lookup. A root of another type fails here with ClassCastException
      // instead of reaching the missing-view error.
      FrameLayout gridLayout = (FrameLayout) rootView;

      id = R.id.grid_view_general_stats_view;
      GeneralStatisticView gridViewGeneralStatsView = ViewBindings.findChildViewById(rootView, id);
      if (gridViewGeneralStatsView == null) {
        break missingId;
      }

      id = R.id.grid_view_general_stats_view_text;
      AppCompatTextView gridViewGeneralStatsViewText = ViewBindings.findChildViewById(rootView, id);
      if (gridViewGeneralStatsViewText == null) {
        break missingId;
      }

      id = R.id.grid_view_general_stats_view_wrapper;
      RelativeLayout gridViewGeneralStatsViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (gridViewGeneralStatsViewWrapper == null) {
        break missingId;
      }

      id = R.id.grid_view_hbA1c_tile;
      EHbA1cTile gridViewHbA1cTile = ViewBindings.findChildViewById(rootView, id);
      if (gridViewHbA1cTile == null) {
        break missingId;
      }

      id = R.id.grid_view_progressBar;
      AppCompatTextView gridViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gridViewProgressBar == null) {
        break missingId;
      }

      id = R.id.grid_view_statistic_progressBar;
      AppCompatTextView gridViewStatisticProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gridViewStatisticProgressBar == null) {
        break missingId;
      }

      id = R.id.grid_view_type1_listview;
      StickyType1HeadListView gridViewType1Listview = ViewBindings.findChildViewById(rootView, id);
      if (gridViewType1Listview == null) {
        break missingId;
      }

      id = R.id.potrait_graph_move_container;
      RelativeLayout potraitGraphMoveContainer = ViewBindings.findChildViewById(rootView, id);
      if (potraitGraphMoveContainer == null) {
        break missingId;
      }

      id = R.id.potrait_logbook_graph;
      LogBookParentGraphView potraitLogbookGraph = ViewBindings.findChildViewById(rootView, id);
      if (potraitLogbookGraph == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every child field passed here is
      // non-null.
      return new FragmentGridviewBinding((FrameLayout) rootView, gridLayout,
          gridViewGeneralStatsView, gridViewGeneralStatsViewText, gridViewGeneralStatsViewWrapper,
          gridViewHbA1cTile, gridViewProgressBar, gridViewStatisticProgressBar,
          gridViewType1Listview, potraitGraphMoveContainer, potraitLogbookGraph);
    }
    // getResourceName returns a qualified name of the form package:id/entry. For example, if only
    // the HbA1c tile is absent, the first three lookups pass, id holds R.id.grid_view_hbA1c_tile,
    // and the message ends with id/grid_view_hbA1c_tile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
