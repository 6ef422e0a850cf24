/*
 * Binds the view_item_found_insulin_brand_device layout to typed public fields: a ConstraintLayout
 * with device and insulin images, a divider, brand, category, primary and secondary texts, and a
 * LinearLayout of texts. inflate builds the tree and passes it to bind, which resolves all eight
 * children by id before it builds the binding. getRoot returns the ConstraintLayout for the caller
 * to place.
 */
package com.meldalio.logbook.common.connectionflow.shared.databinding;

import androidx.viewbinding.ViewBindings;


import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.common.connectionflow.shared.R;

public final class ViewItemFoundInsulinBrandDeviceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so no cast is applied when it is found.
   */
  public final View deviceDivider;

  public final ImageView deviceImage;

  public final TextView insulinBrandText;

  public final TextView insulinCategoryText;

  public final ImageView insulinImage;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final LinearLayout textsContainer;

  private ViewItemFoundInsulinBrandDeviceBinding(ConstraintLayout rootView,
      View deviceDivider, ImageView deviceImage,
      TextView insulinBrandText, TextView insulinCategoryText,
      ImageView insulinImage, TextView primaryText,
      TextView secondaryText, LinearLayout textsContainer) {
    this.rootView = rootView;
    this.deviceDivider = deviceDivider;
    this.deviceImage = deviceImage;
    this.insulinBrandText = insulinBrandText;
    this.insulinCategoryText = insulinCategoryText;
    this.insulinImage = insulinImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.textsContainer = textsContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no container layout params are applied to the root.
   */
  public static ViewItemFoundInsulinBrandDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemFoundInsulinBrandDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating unattached, so the returned view is the layout
    // root; passing true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_item_found_insulin_brand_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemFoundInsulinBrandDeviceBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Children are looked up in this fixed order, so when several are absent the earliest here is
    // the one named, e.g. deviceDivider before deviceImage.
    missingId: {
      id = R.id.deviceDivider;
      View deviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceDivider == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ImageView deviceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.insulinBrandText;
      TextView insulinBrandText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insulinBrandText == null) {
        break missingId;
      }

      id = R.id.insulinCategoryText;
      TextView insulinCategoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insulinCategoryText == null) {
        break missingId;
      }

      id = R.id.insulinImage;
      ImageView insulinImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insulinImage == null) {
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

      id = R.id.textsContainer;
      // The cast throws ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout textsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textsContainer == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ViewItemFoundInsulinBrandDeviceBinding((ConstraintLayout) rootView, deviceDivider,
          deviceImage, insulinBrandText, insulinCategoryText, insulinImage, primaryText,
          secondaryText, textsContainer);
    }
    // getResourceName turns the failing id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
