/*
 * Exposes the views of the fragment_header layout as final typed fields. These are the cgmNow and
 * cgmPast text views, the cgmPast LinearLayout, an ImageView and a placeholder View. inflate
 * builds the layout and passes its root to bind, which checks seven IDs in a fixed order and stops
 * at the first one absent. The constructor is private, so a binding always holds all seven
 * children.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.home.ui.R;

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

  @NonNull
  public final ImageView monsterImageView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View placeholderView;

  private FragmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cgmNowGlucoseTextView, @NonNull TextView cgmNowTime,
      @NonNull LinearLayout cgmPast, @NonNull TextView cgmPastTime, @NonNull TextView cgmPastValue,
      @NonNull ImageView monsterImageView, @NonNull View placeholderView) {
    this.rootView = rootView;
    this.cgmNowGlucoseTextView = cgmNowGlucoseTextView;
    this.cgmNowTime = cgmNowTime;
    this.cgmPast = cgmPast;
    this.cgmPastTime = cgmPastTime;
    this.cgmPastValue = cgmPastValue;
    this.monsterImageView = monsterImageView;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached, so the return value is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_header, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: id holds the ID of the lookup in progress, and a break carries it to the
    // error message below the block.
    missingId: {
      // Order matters only for reporting: if both cgmNowTime and cgmPastValue are missing,
      // cgmNowTime is the one named.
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

      id = R.id.monsterImageView;
      ImageView monsterImageView = ViewBindings.findChildViewById(rootView, id);
      if (monsterImageView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, since this cast is only
      // checked at runtime.
      return new FragmentHeaderBinding((ConstraintLayout) rootView, cgmNowGlucoseTextView,
          cgmNowTime, cgmPast, cgmPastTime, cgmPastValue, monsterImageView, placeholderView);
    }
    // Resolves the numeric ID to its package:type/entry name so that the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
