/*
 * Binds the views of the fragment_lilly_tsb_wake_up_device layout to typed fields: a description,
 * an image and a title under a ScrollView root. inflate creates the layout, optionally adds it to
 * a parent, and hands the root to bind. bind either returns a complete binding or throws when any
 * of the three views is missing.
 */
package com.meldalio.logbook.feature.pen.lillytsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.pen.lillytsb.R;

public final class FragmentLillyTsbWakeUpDeviceBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView tsbWakeUpDeviceDescription;

  public final ImageView tsbWakeUpDeviceImage;

  public final TextView tsbWakeUpDeviceTitle;

  private FragmentLillyTsbWakeUpDeviceBinding(ScrollView rootView,
      TextView tsbWakeUpDeviceDescription, ImageView tsbWakeUpDeviceImage,
      TextView tsbWakeUpDeviceTitle) {
    this.rootView = rootView;
    this.tsbWakeUpDeviceDescription = tsbWakeUpDeviceDescription;
    this.tsbWakeUpDeviceImage = tsbWakeUpDeviceImage;
    this.tsbWakeUpDeviceTitle = tsbWakeUpDeviceTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentLillyTsbWakeUpDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLillyTsbWakeUpDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_lilly_tsb_wake_up_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLillyTsbWakeUpDeviceBinding bind(View rootView) {
    int id;
    // Views are looked up in the order description, image, title, and the first null breaks out
    // with id still set to that view's ID. The message therefore reports that one view's resource
    // name, such as one ending in tsbWakeUpDeviceImage when only the image is absent.
    missingId: {
      id = R.id.tsbWakeUpDeviceDescription;
      TextView tsbWakeUpDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tsbWakeUpDeviceDescription == null) {
        break missingId;
      }

      id = R.id.tsbWakeUpDeviceImage;
      ImageView tsbWakeUpDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (tsbWakeUpDeviceImage == null) {
        break missingId;
      }

      id = R.id.tsbWakeUpDeviceTitle;
      TextView tsbWakeUpDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tsbWakeUpDeviceTitle == null) {
        break missingId;
      }

      return new FragmentLillyTsbWakeUpDeviceBinding((ScrollView) rootView,
          tsbWakeUpDeviceDescription, tsbWakeUpDeviceImage, tsbWakeUpDeviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
