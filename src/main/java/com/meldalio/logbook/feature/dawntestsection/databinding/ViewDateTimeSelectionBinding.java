/*
 * Gives typed access to the views of the view_date_time_selection layout, whose root is a
 * LinearLayout containing two CardViews and several text views. Both inflate overloads create the
 * tree and pass its root to bind, which resolves each child by id before building the binding.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.meldalio.logbook.feature.dawntestsection.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDateTimeSelectionBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dateCardView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final CardView timeCardView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView zoneTextView;

  private ViewDateTimeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dateCardView, @NonNull TextView dateTextView,
      @NonNull CardView timeCardView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView, @NonNull TextView zoneTextView) {
    this.rootView = rootView;
    this.dateCardView = dateCardView;
    this.dateTextView = dateTextView;
    this.timeCardView = timeCardView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.zoneTextView = zoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching, if asked for, is done below and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_date_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateTimeSelectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // The six lookups run in field order and exit at the first null, so a layout missing
    // timeCardView reports it even if titleTextView or zoneTextView is also absent.
    missingId: {
      id = R.id.dateCardView;
      CardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.timeCardView;
      CardView timeCardView = ViewBindings.findChildViewById(rootView, id);
      if (timeCardView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.zoneTextView;
      TextView zoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoneTextView == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the tree has another root type.
      return new ViewDateTimeSelectionBinding((LinearLayout) rootView, dateCardView, dateTextView,
          timeCardView, timeTextView, titleTextView, zoneTextView);
    }
    // id still holds the failed lookup here, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
