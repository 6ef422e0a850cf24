/*
 * Binds the list_item_entries_day layout to typed fields. The layout is a LinearLayout row holding
 * a section header, two text views, a separator and a nested RecyclerView. The inflate overloads
 * create the tree detached, optionally add it to the parent, then hand it to bind, which resolves
 * five children by id in a fixed order. Any absent child stops binding with a NullPointerException
 * naming that id, so a caller gets either a binding with every field set or none at all.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.gridview.list.sectionhead.LogbookSectionHeaderView;
import com.meldalio.logbook.views.GreenSeparatorView;

public final class ListItemEntriesDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView imgLocation;

  @NonNull
  public final GreenSeparatorView layoutSeparator;

  /**
   * Nested list inside each row; no adapter or layout manager is set here, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView logbookListItemTilesview;

  @NonNull
  public final LogbookSectionHeaderView logbookListSectionHeader;

  @NonNull
  public final AppCompatTextView time;

  private ListItemEntriesDayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView imgLocation, @NonNull GreenSeparatorView layoutSeparator,
      @NonNull RecyclerView logbookListItemTilesview,
      @NonNull LogbookSectionHeaderView logbookListSectionHeader,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.layoutSeparator = layoutSeparator;
    this.logbookListItemTilesview = logbookListItemTilesview;
    this.logbookListSectionHeader = logbookListSectionHeader;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEntriesDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached with no parent layout params; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEntriesDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so list rows get correct layout params;
    // attachment, if requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_entries_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEntriesDayBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Children are resolved in this fixed order; when several are absent only the first in
      // sequence is reported.
      id = R.id.img_location;
      AppCompatTextView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layout_separator;
      GreenSeparatorView layoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeparator == null) {
        break missingId;
      }

      id = R.id.logbook_list_item_tilesview;
      RecyclerView logbookListItemTilesview = ViewBindings.findChildViewById(rootView, id);
      if (logbookListItemTilesview == null) {
        break missingId;
      }

      id = R.id.logbook_list_section_header;
      LogbookSectionHeaderView logbookListSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (logbookListSectionHeader == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that has every child but is
      // not a LinearLayout fails with ClassCastException rather than the missing-view error.
      return new ListItemEntriesDayBinding((LinearLayout) rootView, imgLocation, layoutSeparator,
          logbookListItemTilesview, logbookListSectionHeader, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
