/*
 * Wraps the list_item_log_entry layout in typed fields: a FrameLayout root holding two highlight
 * lines, a nested RecyclerView, and the time text views inside a LinearLayoutCompat wrapper. The
 * inflate overloads inflate the layout and always finish in bind. bind checks seven children in a
 * fixed order and throws a NullPointerException naming the first missing ID. A returned binding
 * therefore has every field non-null, and since all fields are final they stay fixed.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.home.ui.R;

public final class ListItemLogEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as plain View, so the layout may use any view class for both highlight lines.
   */
  @NonNull
  public final View highlightLineBottom;

  @NonNull
  public final View highlightLineTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView timeAmPmLabel;

  @NonNull
  public final AppCompatTextView timeOffset;

  @NonNull
  public final LinearLayoutCompat timeWrapper;

  private ListItemLogEntryBinding(@NonNull FrameLayout rootView,
      @NonNull View highlightLineBottom, @NonNull View highlightLineTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView time,
      @NonNull AppCompatTextView timeAmPmLabel, @NonNull AppCompatTextView timeOffset,
      @NonNull LinearLayoutCompat timeWrapper) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root rather than parent, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.list_item_log_entry, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLogEntryBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // Order matters for error reporting: with both recyclerView and timeOffset missing, the
      // exception names recyclerView.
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

      // The FrameLayout cast throws ClassCastException if the layout root is a different class.
      // All children have already been checked by this point.
      return new ListItemLogEntryBinding((FrameLayout) rootView, highlightLineBottom,
          highlightLineTop, recyclerView, time, timeAmPmLabel, timeOffset, timeWrapper);
    }
    // Resolves the numeric ID back to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
