/*
 * Gives typed access to one medication list row, layout msfm_item_medication. The row is a
 * ConstraintLayout root with a delete area, a divider, an icon and two text views. inflate creates
 * the row and calls bind. bind checks the five children in a fixed order and returns the binding,
 * or throws a NullPointerException that names the first child it cannot find.
 */
package com.meldalio.logbook.feature.medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.medication.R;

import androidx.viewbinding.ViewBindings;
public final class MsfmItemMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout msfmDeleteLayout;

  /**
   * Kept as a plain View, since the divider needs no widget-specific methods.
   */
  @NonNull
  public final View msfmDivider;

  @NonNull
  public final ImageView msfmIconImageView;

  @NonNull
  public final TextView msfmLabelTextView;

  @NonNull
  public final TextView msfmNameTextView;

  /**
   * Private so that every binding has passed bind's checks, and every public field is non-null.
   */
  private MsfmItemMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout msfmDeleteLayout, @NonNull View msfmDivider,
      @NonNull ImageView msfmIconImageView, @NonNull TextView msfmLabelTextView,
      @NonNull TextView msfmNameTextView) {
    this.rootView = rootView;
    this.msfmDeleteLayout = msfmDeleteLayout;
    this.msfmDivider = msfmDivider;
    this.msfmIconImageView = msfmIconImageView;
    this.msfmLabelTextView = msfmLabelTextView;
    this.msfmNameTextView = msfmNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsfmItemMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row without a parent. The root then has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsfmItemMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root itself, which bind needs. The parent, if
    // given, still sets the layout params.
    View root = inflater.inflate(R.layout.msfm_item_medication, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsfmItemMedicationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order of checks: delete layout, divider, icon, label, name. The first one that is not found
    // sets the reported id, and the rest are skipped.
    missingId: {
      id = R.id.msfm_deleteLayout;
      // The delete area is expected to be a FrameLayout; another type here throws
      // ClassCastException.
      FrameLayout msfmDeleteLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (msfmDeleteLayout == null) {
        break missingId;
      }

      id = R.id.msfm_divider;
      View msfmDivider = ViewBindings.findChildViewById(rootView, id);
      if (msfmDivider == null) {
        break missingId;
      }

      id = R.id.msfm_iconImageView;
      ImageView msfmIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msfmIconImageView == null) {
        break missingId;
      }

      id = R.id.msfm_labelTextView;
      // The label and name lookups below both assume TextView; swapping either for another widget
      // type breaks the cast.
      TextView msfmLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msfmLabelTextView == null) {
        break missingId;
      }

      id = R.id.msfm_nameTextView;
      TextView msfmNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msfmNameTextView == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, or this cast throws ClassCastException even with
      // all five children present.
      return new MsfmItemMedicationBinding((ConstraintLayout) rootView, msfmDeleteLayout,
          msfmDivider, msfmIconImageView, msfmLabelTextView, msfmNameTextView);
    }
    // Example: if the delete layout, divider and icon are found but msfm_labelTextView is missing,
    // id holds that label id, the name view is never checked, and the message names the label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
