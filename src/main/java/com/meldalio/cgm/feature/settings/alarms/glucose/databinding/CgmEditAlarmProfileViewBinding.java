/*
 * Gives typed access to the views of the alarm profile edit layout, so callers need not look them
 * up again. inflate builds R.layout.cgm_edit_alarm_profile_view, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up the sixteen child views by id in a fixed order
 * and passes them, with the root cast to ConstraintLayout, to the private constructor. The
 * constructor runs only after every lookup has succeeded, so every public field is set; a missing
 * view makes bind throw instead.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.cgm.feature.settings.alarms.glucose.R;

public final class CgmEditAlarmProfileViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts its argument to ConstraintLayout, so
   * a root of another type fails with ClassCastException even after all sixteen lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etHighAlarm;

  @NonNull
  public final TextInputLayout etLayoutHighAlarm;

  @NonNull
  public final TextInputLayout etLayoutLowAlarm;

  @NonNull
  public final TextInputEditText etLowAlarm;

  /**
   * Changing the visibility of this ConstraintLayout Group applies to every view it references in
   * the layout, so one call can show or hide that whole set.
   */
  @NonNull
  public final Group groupVeryLowAlarm;

  @NonNull
  public final View highAlarmDivider;

  @NonNull
  public final View lowAlarmDivider;

  @NonNull
  public final SwitchCompat switchEnableHighAlarm;

  @NonNull
  public final SwitchCompat switchEnableLowAlarm;

  @NonNull
  public final SwitchCompat switchEnableVeryLowAlarm;

  @NonNull
  public final TextView tvHighAlarm;

  @NonNull
  public final TextView tvLowAlarm;

  @NonNull
  public final TextView tvVeryLowAlarm;

  @NonNull
  public final TextView tvVeryLowValue;

  @NonNull
  public final TextView tvVeryLowValueDescription;

  @NonNull
  public final View veryLowAlarmDivider;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view; that is what backs the NonNull marks on the fields.
   */
  private CgmEditAlarmProfileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etHighAlarm, @NonNull TextInputLayout etLayoutHighAlarm,
      @NonNull TextInputLayout etLayoutLowAlarm, @NonNull TextInputEditText etLowAlarm,
      @NonNull Group groupVeryLowAlarm, @NonNull View highAlarmDivider,
      @NonNull View lowAlarmDivider, @NonNull SwitchCompat switchEnableHighAlarm,
      @NonNull SwitchCompat switchEnableLowAlarm, @NonNull SwitchCompat switchEnableVeryLowAlarm,
      @NonNull TextView tvHighAlarm, @NonNull TextView tvLowAlarm, @NonNull TextView tvVeryLowAlarm,
      @NonNull TextView tvVeryLowValue, @NonNull TextView tvVeryLowValueDescription,
      @NonNull View veryLowAlarmDivider) {
    this.rootView = rootView;
    this.etHighAlarm = etHighAlarm;
    this.etLayoutHighAlarm = etLayoutHighAlarm;
    this.etLayoutLowAlarm = etLayoutLowAlarm;
    this.etLowAlarm = etLowAlarm;
    this.groupVeryLowAlarm = groupVeryLowAlarm;
    this.highAlarmDivider = highAlarmDivider;
    this.lowAlarmDivider = lowAlarmDivider;
    this.switchEnableHighAlarm = switchEnableHighAlarm;
    this.switchEnableLowAlarm = switchEnableLowAlarm;
    this.switchEnableVeryLowAlarm = switchEnableVeryLowAlarm;
    this.tvHighAlarm = tvHighAlarm;
    this.tvLowAlarm = tvLowAlarm;
    this.tvVeryLowAlarm = tvVeryLowAlarm;
    this.tvVeryLowValue = tvVeryLowValue;
    this.tvVeryLowValueDescription = tvVeryLowValueDescription;
    this.veryLowAlarmDivider = veryLowAlarmDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmEditAlarmProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without a parent to take layout
    // parameters from and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmEditAlarmProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent. Passing the parent still lets the root take layout parameters from it. Attaching
    // is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cgm_edit_alarm_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookups as a view bound from elsewhere, so a layout that
    // lacks one of the ids fails here.
    return bind(root);
  }

  @NonNull
  public static CgmEditAlarmProfileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.etHighAlarm;
      // findChildViewById searches beneath rootView for the id. The cast assumes the found view
      // has this type, so a view of another class throws ClassCastException instead of reaching
      // the missing-view error below.
      TextInputEditText etHighAlarm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etHighAlarm == null) {
        break missingId;
      }

      id = R.id.etLayoutHighAlarm;
      TextInputLayout etLayoutHighAlarm = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etLayoutHighAlarm == null) {
        break missingId;
      }

      // Example: if both high-alarm lookups succeed but this one returns null, id keeps
      // R.id.etLayoutLowAlarm, the break skips the remaining thirteen lookups, and the thrown
      // message names this view.
      id = R.id.etLayoutLowAlarm;
      TextInputLayout etLayoutLowAlarm = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etLayoutLowAlarm == null) {
        break missingId;
      }

      id = R.id.etLowAlarm;
      TextInputEditText etLowAlarm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLowAlarm == null) {
        break missingId;
      }

      id = R.id.groupVeryLowAlarm;
      Group groupVeryLowAlarm = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupVeryLowAlarm == null) {
        break missingId;
      }

      id = R.id.highAlarmDivider;
      // Dividers are bound as plain View, so no cast is needed and any view class with this id is
      // accepted.
      View highAlarmDivider = ViewBindings.findChildViewById(rootView, id);
      if (highAlarmDivider == null) {
        break missingId;
      }

      id = R.id.lowAlarmDivider;
      View lowAlarmDivider = ViewBindings.findChildViewById(rootView, id);
      if (lowAlarmDivider == null) {
        break missingId;
      }

      id = R.id.switchEnableHighAlarm;
      SwitchCompat switchEnableHighAlarm = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchEnableHighAlarm == null) {
        break missingId;
      }

      id = R.id.switchEnableLowAlarm;
      SwitchCompat switchEnableLowAlarm = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchEnableLowAlarm == null) {
        break missingId;
      }

      id = R.id.switchEnableVeryLowAlarm;
      SwitchCompat switchEnableVeryLowAlarm = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchEnableVeryLowAlarm == null) {
        break missingId;
      }

      id = R.id.tvHighAlarm;
      TextView tvHighAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighAlarm == null) {
        break missingId;
      }

      id = R.id.tvLowAlarm;
      TextView tvLowAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLowAlarm == null) {
        break missingId;
      }

      id = R.id.tvVeryLowAlarm;
      TextView tvVeryLowAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVeryLowAlarm == null) {
        break missingId;
      }

      id = R.id.tvVeryLowValue;
      TextView tvVeryLowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVeryLowValue == null) {
        break missingId;
      }

      id = R.id.tvVeryLowValueDescription;
      TextView tvVeryLowValueDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVeryLowValueDescription == null) {
        break missingId;
      }

      id = R.id.veryLowAlarmDivider;
      View veryLowAlarmDivider = ViewBindings.findChildViewById(rootView, id);
      if (veryLowAlarmDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The return leaves the method, so
      // the code after the block runs only after a break.
      return new CgmEditAlarmProfileViewBinding((ConstraintLayout) rootView, etHighAlarm,
          etLayoutHighAlarm, etLayoutLowAlarm, etLowAlarm, groupVeryLowAlarm, highAlarmDivider,
          lowAlarmDivider, switchEnableHighAlarm, switchEnableLowAlarm, switchEnableVeryLowAlarm,
          tvHighAlarm, tvLowAlarm, tvVeryLowAlarm, tvVeryLowValue, tvVeryLowValueDescription,
          veryLowAlarmDivider);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name,
    // which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
