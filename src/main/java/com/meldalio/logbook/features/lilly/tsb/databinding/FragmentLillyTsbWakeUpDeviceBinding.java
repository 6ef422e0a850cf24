/*
 * Binds the views of the wake-up-device layout to typed fields: a ScrollView root, an image, and
 * title and description text views. inflate builds the view tree and passes its root to bind. bind
 * finds each child by id and either returns a binding or throws naming the first missing id.
 */
package com.meldalio.logbook.features.lilly.tsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.lilly.tsb.R;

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
    // Never attaches inside the inflater, so root stays the layout root that bind needs, and
    // addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_lilly_tsb_wake_up_device, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLillyTsbWakeUpDeviceBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order is description, image, title; a missing view stops the search with id set to
      // that view's id.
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

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new FragmentLillyTsbWakeUpDeviceBinding((ScrollView) rootView,
          tsbWakeUpDeviceDescription, tsbWakeUpDeviceImage, tsbWakeUpDeviceTitle);
    }
    // Runs only after a break, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
