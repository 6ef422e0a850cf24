/*
 * Wraps the reminder label layout, whose root is itself the text view, in a ViewBinding; inflate
 * builds it from R.layout.view_time_reminder_label and bind only checks and casts the root.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTimeReminderLabelBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  private ViewTimeReminderLabelBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ViewTimeReminderLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTimeReminderLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_time_reminder_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTimeReminderLabelBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; a root that is not an AppCompatTextView fails with a
    // ClassCastException.
    return new ViewTimeReminderLabelBinding((AppCompatTextView) rootView);
  }
}
