/*
 * Binds list_item_log_entry, the row for one log entry. The row has a FrameLayout root, top and
 * bottom highlight lines, a content area, a RecyclerView, a time wrapper, and time, AM/PM label
 * and time offset text views. bind() looks up eight children in field order and builds the binding
 * once all are found. logEntryRoot is not looked up, because it is the root view itself.
 */
package com.meldalio.logbook.ui.component.logentrylist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.ui.component.logentrylist.R;


import androidx.viewbinding.ViewBinding;

public final class ListItemLogEntryBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast.
   */
  public final View highlightLineBottom;

  public final View highlightLineTop;

  public final LinearLayoutCompat logEntryContent;

  /**
   * Same object as rootView, exposed under the root's layout id.
   */
  public final FrameLayout logEntryRoot;

  public final RecyclerView recyclerView;

  public final TextView time;

  public final AppCompatTextView timeAmPmLabel;

  public final AppCompatTextView timeOffset;

  public final LinearLayoutCompat timeWrapper;

  private ListItemLogEntryBinding(FrameLayout rootView,
      View highlightLineBottom, View highlightLineTop,
      LinearLayoutCompat logEntryContent, FrameLayout logEntryRoot,
      RecyclerView recyclerView, TextView time,
      AppCompatTextView timeAmPmLabel, AppCompatTextView timeOffset,
      LinearLayoutCompat timeWrapper) {
    this.rootView = rootView;
    this.highlightLineBottom = highlightLineBottom;
    this.highlightLineTop = highlightLineTop;
    this.logEntryContent = logEntryContent;
    this.logEntryRoot = logEntryRoot;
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
    return inflate(inflater, null, false);
  }

  public static ListItemLogEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is this row's FrameLayout, not the parent; addView attaches it
    // afterward when asked.
    View root = inflater.inflate(R.layout.list_item_log_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemLogEntryBinding bind(View rootView) {
    // The last looked-up id names the missing view in the exception below.
    int id;
    // Lookup order is highlightLineBottom, highlightLineTop, logEntryContent, recyclerView, time,
    // timeAmPmLabel, timeOffset, timeWrapper. For example, a row missing only its offset label
    // reports R.id.timeOffset.
    missingId: {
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

      id = R.id.logEntryContent;
      LinearLayoutCompat logEntryContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (logEntryContent == null) {
        break missingId;
      }

      // This cast runs mid-search, so a root that is not a FrameLayout throws ClassCastException
      // before the later children are checked, even if some of them are missing.
      FrameLayout logEntryRoot = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeAmPmLabel;
      // Needs an AppCompatTextView; a plain TextView under this id fails with ClassCastException,
      // while the time field accepts any TextView.
      AppCompatTextView timeAmPmLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeAmPmLabel == null) {
        break missingId;
      }

      id = R.id.timeOffset;
      AppCompatTextView timeOffset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeOffset == null) {
        break missingId;
      }

      id = R.id.timeWrapper;
      LinearLayoutCompat timeWrapper = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (timeWrapper == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as logEntryRoot, so getRoot() and logEntryRoot
      // refer to one view.
      return new ListItemLogEntryBinding((FrameLayout) rootView, highlightLineBottom,
          highlightLineTop, logEntryContent, logEntryRoot, recyclerView, time, timeAmPmLabel,
          timeOffset, timeWrapper);
    }
    // The name comes from whichever id was assigned last before the break, not from the root's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
