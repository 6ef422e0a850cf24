/*
 * Binds the list_item_date_header layout: a ConstraintLayout root with a chevron CheckBox, a date
 * text view and a dayStats RecyclerView. inflate() creates the view tree. bind() then finds the
 * three children in turn and builds the binding only if all are present. The fields are public and
 * final, so callers reach the views directly without repeated lookups.
 */
package com.meldalio.logbook.ui.component.logentrylist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.ui.component.logentrylist.R;


import androidx.viewbinding.ViewBinding;

public final class ListItemDateHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * CheckBox used as the header's chevron; nothing here reads or sets its checked state.
   */
  public final CheckBox chevron;

  public final AppCompatTextView date;

  public final RecyclerView dayStats;

  private ListItemDateHeaderBinding(ConstraintLayout rootView, CheckBox chevron,
      AppCompatTextView date, RecyclerView dayStats) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.date = date;
    this.dayStats = dayStats;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemDateHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemDateHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root stays the layout's own root; addView attaches it
    // afterward when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemDateHeaderBinding bind(View rootView) {
    // The last looked-up id names the missing view in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. For
    // example, a missing date view leaves id equal to R.id.date.
    missingId: {
      id = R.id.chevron;
      CheckBox chevron = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day_stats;
      RecyclerView dayStats = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dayStats == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException rather than NullPointerException.
      return new ListItemDateHeaderBinding((ConstraintLayout) rootView, chevron, date, dayStats);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
