/*
 * Binds the views of the gridview_list_head_item layout, which inflate adds straight into a
 * caller-supplied parent, so that parent becomes the binding's root. bind finds three LogEntryTile
 * views, a day text view and a row LinearLayout by id, in a fixed order, and throws
 * NullPointerException naming the first one it cannot find. getRoot therefore returns the parent
 * rather than a view created by the layout, and the five child views are reached through the
 * public final fields.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.tilefamily.presentationtile.LogEntryTile;

public final class GridviewListHeadItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LogEntryTile gridView7dayAveragebgTile;

  @NonNull
  public final LogEntryTile gridView7dayDeviationTile;

  @NonNull
  public final LogEntryTile gridView7dayHyperhypoTile;

  @NonNull
  public final AppCompatTextView gridViewListHeadDayTextview;

  @NonNull
  public final LinearLayout gridViewListHeadTileRow1;

  private GridviewListHeadItemBinding(@NonNull View rootView,
      @NonNull LogEntryTile gridView7dayAveragebgTile,
      @NonNull LogEntryTile gridView7dayDeviationTile,
      @NonNull LogEntryTile gridView7dayHyperhypoTile,
      @NonNull AppCompatTextView gridViewListHeadDayTextview,
      @NonNull LinearLayout gridViewListHeadTileRow1) {
    this.rootView = rootView;
    this.gridView7dayAveragebgTile = gridView7dayAveragebgTile;
    this.gridView7dayDeviationTile = gridView7dayDeviationTile;
    this.gridView7dayHyperhypoTile = gridView7dayHyperhypoTile;
    this.gridViewListHeadDayTextview = gridViewListHeadDayTextview;
    this.gridViewListHeadTileRow1 = gridViewListHeadTileRow1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewListHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches parent for
    // them.
    inflater.inflate(R.layout.gridview_list_head_item, parent);
    return bind(parent);
  }

  @NonNull
  public static GridviewListHeadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if the day text view is missing, the three tile lookups pass and id ends as
    // R.id.grid_view_list_head_day_textview.
    missingId: {
      id = R.id.grid_view_7day_averagebgTile;
      LogEntryTile gridView7dayAveragebgTile = ViewBindings.findChildViewById(rootView, id);
      if (gridView7dayAveragebgTile == null) {
        break missingId;
      }

      id = R.id.grid_view_7day_deviationTile;
      LogEntryTile gridView7dayDeviationTile = ViewBindings.findChildViewById(rootView, id);
      if (gridView7dayDeviationTile == null) {
        break missingId;
      }

      id = R.id.grid_view_7day_hyperhypoTile;
      LogEntryTile gridView7dayHyperhypoTile = ViewBindings.findChildViewById(rootView, id);
      if (gridView7dayHyperhypoTile == null) {
        break missingId;
      }

      id = R.id.grid_view_list_head_day_textview;
      AppCompatTextView gridViewListHeadDayTextview = ViewBindings.findChildViewById(rootView, id);
      if (gridViewListHeadDayTextview == null) {
        break missingId;
      }

      id = R.id.grid_view_list_head_tile_row1;
      LinearLayout gridViewListHeadTileRow1 = ViewBindings.findChildViewById(rootView, id);
      if (gridViewListHeadTileRow1 == null) {
        break missingId;
      }

      // No cast is made here, so any View holding these children can be the root.
      return new GridviewListHeadItemBinding(rootView, gridView7dayAveragebgTile,
          gridView7dayDeviationTile, gridView7dayHyperhypoTile, gridViewListHeadDayTextview,
          gridViewListHeadTileRow1);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
