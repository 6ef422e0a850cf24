/*
 * Binds the view_item_found_device layout to typed fields: a FrameLayout holding a device image, a
 * Lottie selection animation and two text views. inflate builds the view tree and hands it to
 * bind, which finds each child by id and returns a binding that holds them. Callers use getRoot to
 * place the item and the public fields to fill it.
 */
package com.meldalio.logbook.common.connectionflow.shared.databinding;

import androidx.viewbinding.ViewBindings;


import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.logbook.common.connectionflow.shared.R;

public final class ViewItemFoundDeviceBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView deviceImage;

  public final LottieAnimationView deviceSelectionAnimation;

  public final TextView primaryText;

  public final TextView secondaryText;

  private ViewItemFoundDeviceBinding(FrameLayout rootView,
      ImageView deviceImage,
      LottieAnimationView deviceSelectionAnimation, TextView primaryText,
      TextView secondaryText) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.deviceSelectionAnimation = deviceSelectionAnimation;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  public static ViewItemFoundDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemFoundDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the layout root is returned
    // rather than the parent; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.view_item_found_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemFoundDeviceBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.deviceImage;
      ImageView deviceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.deviceSelectionAnimation;
      LottieAnimationView deviceSelectionAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSelectionAnimation == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewItemFoundDeviceBinding((FrameLayout) rootView, deviceImage,
          deviceSelectionAnimation, primaryText, secondaryText);
    }
    // Reached only by a break, with id still holding the lookup that failed, e.g.
    // deviceSelectionAnimation when the image was found but the animation was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
