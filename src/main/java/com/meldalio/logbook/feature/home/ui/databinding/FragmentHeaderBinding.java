/*
 * Wraps the fragment_header layout, whose root is a ConstraintLayout, in typed fields. These cover
 * the current-reading and past-reading text views, the cgmPast row and a placeholder view. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the six children
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find, so a
 * binding is only built with every field set.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.home.ui.R;

public final class FragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cgmNowGlucoseTextView;

  @NonNull
  public final TextView cgmNowTime;

  @NonNull
  public final LinearLayout cgmPast;

  @NonNull
  public final TextView cgmPastTime;

  @NonNull
  public final TextView cgmPastValue;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View placeholderView;

  private FragmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cgmNowGlucoseTextView, @NonNull TextView cgmNowTime,
      @NonNull LinearLayout cgmPast, @NonNull TextView cgmPastTime, @NonNull TextView cgmPastValue,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.cgmNowGlucoseTextView = cgmNowGlucoseTextView;
    this.cgmNowTime = cgmNowTime;
    this.cgmPast = cgmPast;
    this.cgmPastTime = cgmPastTime;
    this.cgmPastValue = cgmPastValue;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both cgmNowTime and cgmPastValue are absent,
      // only cgmNowTime is named.
      id = R.id.cgmNowGlucoseTextView;
      TextView cgmNowGlucoseTextView = ViewBindings.findChildViewById(rootView, id);
      if (cgmNowGlucoseTextView == null) {
        break missingId;
      }

      id = R.id.cgmNowTime;
      TextView cgmNowTime = ViewBindings.findChildViewById(rootView, id);
      if (cgmNowTime == null) {
        break missingId;
      }

      id = R.id.cgmPast;
      LinearLayout cgmPast = ViewBindings.findChildViewById(rootView, id);
      if (cgmPast == null) {
        break missingId;
      }

      id = R.id.cgmPastTime;
      TextView cgmPastTime = ViewBindings.findChildViewById(rootView, id);
      if (cgmPastTime == null) {
        break missingId;
      }

      id = R.id.cgmPastValue;
      TextView cgmPastValue = ViewBindings.findChildViewById(rootView, id);
      if (cgmPastValue == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHeaderBinding((ConstraintLayout) rootView, cgmNowGlucoseTextView,
          cgmNowTime, cgmPast, cgmPastTime, cgmPastValue, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
