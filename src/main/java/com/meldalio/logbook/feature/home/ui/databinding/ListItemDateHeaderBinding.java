/*
 * Wraps the list_item_date_header layout in typed fields: a ConstraintLayout holding a CheckBox
 * named chevron, a date text view and a nested RecyclerView. inflate always ends in bind, which
 * looks up the three children in order. bind throws a NullPointerException naming the first
 * missing ID, so every field is non-null once built.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.home.ui.R;

public final class ListItemDateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chevron;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final RecyclerView dayStats;

  private ListItemDateHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chevron,
      @NonNull AppCompatTextView date, @NonNull RecyclerView dayStats) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.date = date;
    this.dayStats = dayStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDateHeaderBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.chevron;
      CheckBox chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The layout ID is day_stats while the field is dayStats, so a search for the field name
      // will not find the layout ID.
      id = R.id.day_stats;
      RecyclerView dayStats = ViewBindings.findChildViewById(rootView, id);
      if (dayStats == null) {
        break missingId;
      }

      return new ListItemDateHeaderBinding((ConstraintLayout) rootView, chevron, date, dayStats);
    }
    // If only the date is missing, the block exits after the chevron lookup with id set to
    // R.id.date, and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
