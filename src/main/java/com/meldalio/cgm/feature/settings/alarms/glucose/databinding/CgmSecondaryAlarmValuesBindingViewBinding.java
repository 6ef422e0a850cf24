/*
 * Exposes the title, description and EditAlarmSettingsView children of the
 * cgm_secondary_alarm_values_binding_view layout, rooted in a ConstraintLayout, as final fields.
 * Callers either inflate the layout, optionally attaching it to a parent, or pass an existing root
 * to bind. bind resolves the three required children in a fixed order and throws on the first one
 * missing.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views.EditAlarmSettingsView;

import androidx.viewbinding.ViewBindings;

public final class CgmSecondaryAlarmValuesBindingViewBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout in bind, so any other root type throws ClassCastException
   * there.
   */
  private final ConstraintLayout rootView;

  public final EditAlarmSettingsView editProfileView;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private CgmSecondaryAlarmValuesBindingViewBinding(ConstraintLayout rootView,
      EditAlarmSettingsView editProfileView, TextView tvDescription,
      TextView tvTitle) {
    this.rootView = rootView;
    this.editProfileView = editProfileView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CgmSecondaryAlarmValuesBindingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmSecondaryAlarmValuesBindingViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.cgm_secondary_alarm_values_binding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmSecondaryAlarmValuesBindingViewBinding bind(View rootView) {
    // id holds the view ID that was last looked up, so the error names the missing one.
    int id;
    // The labeled block routes every failed lookup to the shared throw. Only when all three
    // children are found does the return run.
    missingId: {
      id = R.id.editProfileView;
      // The cast requires the view with this ID to be an EditAlarmSettingsView. A different class
      // throws ClassCastException instead of the missing-view message.
      EditAlarmSettingsView editProfileView = (EditAlarmSettingsView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CgmSecondaryAlarmValuesBindingViewBinding((ConstraintLayout) rootView,
          editProfileView, tvDescription, tvTitle);
    }
    // Resolving the last attempted ID gives a readable resource name. For example, if
    // tvDescription is absent, the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
