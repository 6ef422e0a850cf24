/*
 * Binds the views of the cgm_alarm_profile_view layout to typed final fields. The root is a
 * CardView showing an alarm profile with an edit button, an enable switch, a constraint Group and
 * several title, time-block and alarm label and value TextViews. inflate builds the view tree and
 * hands it to bind, which resolves every child by id in declaration order. bind either constructs
 * the binding with all of them or throws, naming the first absent id. Once built, the binding only
 * holds references; reading and updating the views is left to the caller.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class CgmAlarmProfileViewBinding implements ViewBinding {
  private final CardView rootView;

  public final SpringButton btnEditProfile;

  public final SwitchCompat switchEnableAlarm;

  /**
   * tableAlarms is a ConstraintLayout Group, a helper that controls the visibility of the views it
   * references rather than drawing anything. Toggling its visibility therefore shows or hides
   * those views together.
   */
  public final Group tableAlarms;

  public final TextView tvAlarmDescription;

  public final TextView tvHighAlarm;

  public final TextView tvHighAlarmValue;

  public final TextView tvLowAlarm;

  public final TextView tvLowAlarmValue;

  public final TextView tvTimeBlock;

  public final TextView tvTitle;

  public final TextView tvVeryLowAlarm;

  public final TextView tvVeryLowAlarmValue;

  private CgmAlarmProfileViewBinding(CardView rootView, SpringButton btnEditProfile,
      SwitchCompat switchEnableAlarm, Group tableAlarms, TextView tvAlarmDescription,
      TextView tvHighAlarm, TextView tvHighAlarmValue, TextView tvLowAlarm,
      TextView tvLowAlarmValue, TextView tvTimeBlock, TextView tvTitle, TextView tvVeryLowAlarm,
      TextView tvVeryLowAlarmValue) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.switchEnableAlarm = switchEnableAlarm;
    this.tableAlarms = tableAlarms;
    this.tvAlarmDescription = tvAlarmDescription;
    this.tvHighAlarm = tvHighAlarm;
    this.tvHighAlarmValue = tvHighAlarmValue;
    this.tvLowAlarm = tvLowAlarm;
    this.tvLowAlarmValue = tvLowAlarmValue;
    this.tvTimeBlock = tvTimeBlock;
    this.tvTitle = tvTitle;
    this.tvVeryLowAlarm = tvVeryLowAlarm;
    this.tvVeryLowAlarmValue = tvVeryLowAlarmValue;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CgmAlarmProfileViewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static CgmAlarmProfileViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the root by hand gives the same result as letting the inflater
    // attach it. However, parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.cgm_alarm_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmAlarmProfileViewBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnEditProfile;
      SpringButton btnEditProfile = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.switchEnableAlarm;
      SwitchCompat switchEnableAlarm = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchEnableAlarm == null) {
        break missingId;
      }

      id = R.id.tableAlarms;
      // Group is a View subclass, so it is found by id like any other child even though it renders
      // no content.
      Group tableAlarms = (Group) ViewBindings.findChildViewById(rootView, id);
      if (tableAlarms == null) {
        break missingId;
      }

      id = R.id.tvAlarmDescription;
      TextView tvAlarmDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDescription == null) {
        break missingId;
      }

      id = R.id.tvHighAlarm;
      TextView tvHighAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighAlarm == null) {
        break missingId;
      }

      id = R.id.tvHighAlarmValue;
      TextView tvHighAlarmValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighAlarmValue == null) {
        break missingId;
      }

      id = R.id.tvLowAlarm;
      TextView tvLowAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLowAlarm == null) {
        break missingId;
      }

      id = R.id.tvLowAlarmValue;
      TextView tvLowAlarmValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLowAlarmValue == null) {
        break missingId;
      }

      id = R.id.tvTimeBlock;
      TextView tvTimeBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBlock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVeryLowAlarm;
      TextView tvVeryLowAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVeryLowAlarm == null) {
        break missingId;
      }

      id = R.id.tvVeryLowAlarmValue;
      TextView tvVeryLowAlarmValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVeryLowAlarmValue == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to succeed; only the layout's root element type
      // guarantees it.
      return new CgmAlarmProfileViewBinding((CardView) rootView, btnEditProfile, switchEnableAlarm,
          tableAlarms, tvAlarmDescription, tvHighAlarm, tvHighAlarmValue, tvLowAlarm,
          tvLowAlarmValue, tvTimeBlock, tvTitle, tvVeryLowAlarm, tvVeryLowAlarmValue);
    }
    // Because id is reassigned before every lookup, it names exactly the view that failed. For
    // example, if every view through tvTimeBlock resolves but tvTitle is absent, the message ends
    // with tvTitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
