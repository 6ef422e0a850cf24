/*
 * Binds the views of the list_item_log_entry layout to typed final fields: a FrameLayout root
 * holding two highlight line views, a nested RecyclerView and a group of time labels. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and either builds the holder or throws an exception that names the first id it could not find.
 * getRoot returns that same FrameLayout.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.home.ui.R;

public final class ListItemLogEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final View highlightLineBottom;

  public final View highlightLineTop;

  public final RecyclerView recyclerView;

  public final TextView time;

  public final AppCompatTextView timeAmPmLabel;

  public final AppCompatTextView timeOffset;

  public final LinearLayoutCompat timeWrapper;

  /**
   * Private, so an instance is created only by bind and only after every child view has been
   * found.
   */
  private ListItemLogEntryBinding(FrameLayout rootView, View highlightLineBottom,
      View highlightLineTop, RecyclerView recyclerView, TextView time,
      AppCompatTextView timeAmPmLabel, AppCompatTextView timeOffset,
      LinearLayoutCompat timeWrapper) {
    this.rootView = rootView;
    this.highlightLineBottom = highlightLineBottom;
    this.highlightLineTop = highlightLineTop;
    this.recyclerView = recyclerView;
    this.time = time;
    this.timeAmPmLabel = timeAmPmLabel;
    this.timeOffset = timeOffset;
    this.timeWrapper = timeWrapper;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemLogEntryBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied, and the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ListItemLogEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so any parent given only supplies layout params
    // here; attaching happens through addView below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_log_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemLogEntryBinding bind(View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed; the
      // lookups run in a fixed order, so if several views are absent only the earliest one is
      // reported.
      id = R.id.highlightLineBottom;
      View highlightLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (highlightLineBottom == null) {
        break missingId;
      }

      id = R.id.highlightLineTop;
      View highlightLineTop = ViewBindings.findChildViewById(rootView, id);
      if (highlightLineTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeAmPmLabel;
      AppCompatTextView timeAmPmLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeAmPmLabel == null) {
        break missingId;
      }

      id = R.id.timeOffset;
      AppCompatTextView timeOffset = ViewBindings.findChildViewById(rootView, id);
      if (timeOffset == null) {
        break missingId;
      }

      id = R.id.timeWrapper;
      LinearLayoutCompat timeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (timeWrapper == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ListItemLogEntryBinding((FrameLayout) rootView, highlightLineBottom,
          highlightLineTop, recyclerView, time, timeAmPmLabel, timeOffset, timeWrapper);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
