/*
 * Holds typed references to the views of the time-reminder layout so callers can reach them
 * without their own lookups. Either inflate overload creates the layout from
 * R.layout.view_time_reminder and hands the root to bind, which resolves the five child views by
 * id and builds the binding. bind can also be called on a view inflated elsewhere. The root must
 * be a ConsumeTouchRelativeLayout and every child must be present, or bind throws.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.meldalio.logbook.feature.editentry.view.ConsumeTouchRelativeLayout;
import com.meldalio.logbook.features.editentry.R;
import com.meldalio.logbook.ui.component.tickmarkseekbar.TickMarkSeekBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewTimeReminderBinding implements ViewBinding {
  private final ConsumeTouchRelativeLayout rootView;

  public final AppCompatTextView future;

  public final Guideline guideWidth;

  public final LinearLayout labelsContainer;

  public final TickMarkSeekBar timeReminder;

  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private ViewTimeReminderBinding(ConsumeTouchRelativeLayout rootView,
      AppCompatTextView future, Guideline guideWidth,
      LinearLayout labelsContainer, TickMarkSeekBar timeReminder,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.future = future;
    this.guideWidth = guideWidth;
    this.labelsContainer = labelsContainer;
    this.timeReminder = timeReminder;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConsumeTouchRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ViewTimeReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTimeReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_time_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTimeReminderBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.future;
      AppCompatTextView future = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (future == null) {
        break missingId;
      }

      id = R.id.guideWidth;
      Guideline guideWidth = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideWidth == null) {
        break missingId;
      }

      id = R.id.labels_container;
      LinearLayout labelsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.time_reminder;
      TickMarkSeekBar timeReminder = (TickMarkSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (timeReminder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConsumeTouchRelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new ViewTimeReminderBinding((ConsumeTouchRelativeLayout) rootView, future, guideWidth,
          labelsContainer, timeReminder, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example, a
    // missing guideWidth gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
