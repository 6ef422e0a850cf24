/*
 * Binds the night-low enable-notification layout, a NestedScrollView holding a title, a
 * description and a SwitchMaterial, to typed fields. Callers inflate through either inflate
 * overload or pass an existing root to bind. bind looks up the three children in order and, if one
 * is not found, throws a NullPointerException with that view's resource name, so a returned
 * instance always has every view.
 */
package com.meldalio.cgm.feature.nightlow.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.meldalio.cgm.feature.nightlow.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmViewNightlowEnableNotificationBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView nightLowEnableNotificationDescription;

  /**
   * A Material switch, so reading and changing its checked state goes through the CompoundButton
   * API.
   */
  public final SwitchMaterial nightLowEnableNotificationSwitch;

  public final TextView nightLowEnableNotificationTitle;

  private CgmViewNightlowEnableNotificationBinding(NestedScrollView rootView,
      TextView nightLowEnableNotificationDescription,
      SwitchMaterial nightLowEnableNotificationSwitch,
      TextView nightLowEnableNotificationTitle) {
    this.rootView = rootView;
    this.nightLowEnableNotificationDescription = nightLowEnableNotificationDescription;
    this.nightLowEnableNotificationSwitch = nightLowEnableNotificationSwitch;
    this.nightLowEnableNotificationTitle = nightLowEnableNotificationTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static CgmViewNightlowEnableNotificationBinding inflate(
      LayoutInflater inflater) {
    // Passes a null parent and false, so the tree stays detached and its root layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  public static CgmViewNightlowEnableNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only on request, so the returned binding always
    // wraps this layout's root and never the parent.
    View root = inflater.inflate(R.layout.cgm_view_nightlow_enable_notification, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmViewNightlowEnableNotificationBinding bind(View rootView) {
    int id;
    // Each lookup that returns null jumps past the return to the throw, and id still names the
    // view that was not found.
    missingId: {
      id = R.id.nightLowEnableNotificationDescription;
      TextView nightLowEnableNotificationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableNotificationDescription == null) {
        break missingId;
      }

      id = R.id.nightLowEnableNotificationSwitch;
      // The cast fails with ClassCastException if the view with this id is not a SwitchMaterial.
      SwitchMaterial nightLowEnableNotificationSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.nightLowEnableNotificationTitle;
      TextView nightLowEnableNotificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableNotificationTitle == null) {
        break missingId;
      }

      return new CgmViewNightlowEnableNotificationBinding((NestedScrollView) rootView,
          nightLowEnableNotificationDescription, nightLowEnableNotificationSwitch,
          nightLowEnableNotificationTitle);
    }
    // For example, a missing switch gives a message ending in id/nightLowEnableNotificationSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
