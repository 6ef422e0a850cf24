/*
 * Wraps the view_time_reminder_label layout, whose root is an AppCompatTextView exposed only
 * through getRoot. inflate builds it detached and adds it to parent when asked, and bind casts the
 * given view without child lookups.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.R;

public final class ViewTimeReminderLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewTimeReminderLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeReminderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeReminderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the text view itself; a true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_time_reminder_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeReminderLabelBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message rootView; a view that is not an AppCompatTextView
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTimeReminderLabelBinding((AppCompatTextView) rootView);
  }
}
