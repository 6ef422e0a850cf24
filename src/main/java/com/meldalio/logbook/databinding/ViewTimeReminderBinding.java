/*
 * Binds the time reminder layout, whose ConsumeTouchRelativeLayout root holds a title, a text view
 * named future, a width guideline, a labels container and a TickMarkSeekBar. Both inflate paths
 * end in bind, which resolves the five children in a fixed order and stops at the first one that
 * is absent. A returned binding therefore holds every field non-null. getRoot returns the custom
 * layout type itself rather than a plain View.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.view.custom.ConsumeTouchRelativeLayout;
import com.meldalio.logbook.R;
import com.meldalio.logbook.ui.component.tickmarkseekbar.TickMarkSeekBar;

public final class ViewTimeReminderBinding implements ViewBinding {
  @NonNull
  private final ConsumeTouchRelativeLayout rootView;

  @NonNull
  public final AppCompatTextView future;

  @NonNull
  public final Guideline guideWidth;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final TickMarkSeekBar timeReminder;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewTimeReminderBinding(@NonNull ConsumeTouchRelativeLayout rootView,
      @NonNull AppCompatTextView future, @NonNull Guideline guideWidth,
      @NonNull LinearLayout labelsContainer, @NonNull TickMarkSeekBar timeReminder,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.future = future;
    this.guideWidth = guideWidth;
    this.labelsContainer = labelsContainer;
    this.timeReminder = timeReminder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConsumeTouchRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_time_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeReminderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run future, guideWidth, labels_container, time_reminder, tvTitle; if both the second
    // and fourth were absent, the message names guideWidth, since the first break wins.
    missingId: {
      id = R.id.future;
      AppCompatTextView future = ViewBindings.findChildViewById(rootView, id);
      if (future == null) {
        break missingId;
      }

      id = R.id.guideWidth;
      Guideline guideWidth = ViewBindings.findChildViewById(rootView, id);
      if (guideWidth == null) {
        break missingId;
      }

      id = R.id.labels_container;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.time_reminder;
      TickMarkSeekBar timeReminder = ViewBindings.findChildViewById(rootView, id);
      if (timeReminder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConsumeTouchRelativeLayout, else it
      // throws ClassCastException.
      return new ViewTimeReminderBinding((ConsumeTouchRelativeLayout) rootView, future, guideWidth,
          labelsContainer, timeReminder, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
