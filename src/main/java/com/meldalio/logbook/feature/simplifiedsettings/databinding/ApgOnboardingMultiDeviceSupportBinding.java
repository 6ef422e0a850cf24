/*
 * Wraps the apg_onboarding_multi_device_support layout, holding its ConstraintLayout root, the
 * image_insulin_ruler image and the multi_device_description text. inflate creates the views and
 * passes the root to bind. bind finds both children by ID in that order and throws on the first
 * one that is absent, so a returned binding always has both fields non-null.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.simplifiedsettings.R;

public final class ApgOnboardingMultiDeviceSupportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageInsulinRuler;

  public final AppCompatTextView multiDeviceDescription;

  private ApgOnboardingMultiDeviceSupportBinding(ConstraintLayout rootView,
      ImageView imageInsulinRuler, AppCompatTextView multiDeviceDescription) {
    this.rootView = rootView;
    this.imageInsulinRuler = imageInsulinRuler;
    this.multiDeviceDescription = multiDeviceDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ApgOnboardingMultiDeviceSupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ApgOnboardingMultiDeviceSupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually only when asked. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.apg_onboarding_multi_device_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApgOnboardingMultiDeviceSupportBinding bind(View rootView) {
    // Stays set to the ID that failed, so the message below can name it.
    int id;
    missingId: {
      id = R.id.image_insulin_ruler;
      ImageView imageInsulinRuler = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageInsulinRuler == null) {
        break missingId;
      }

      id = R.id.multi_device_description;
      AppCompatTextView multiDeviceDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (multiDeviceDescription == null) {
        break missingId;
      }

      return new ApgOnboardingMultiDeviceSupportBinding((ConstraintLayout) rootView,
          imageInsulinRuler, multiDeviceDescription);
    }
    // If the image is missing, the text is never looked up, so only image_insulin_ruler is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
