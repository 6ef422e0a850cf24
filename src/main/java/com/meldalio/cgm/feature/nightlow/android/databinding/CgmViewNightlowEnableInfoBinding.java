/*
 * Binds the night-low enable-info layout, whose root is a NestedScrollView, to typed fields for
 * its title, description and image. The inflate overloads end in bind, which looks up each child
 * by id in order and builds the instance only when all three are found. If a view is not found, it
 * throws a NullPointerException naming that view's resource.
 */
package com.meldalio.cgm.feature.nightlow.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.meldalio.cgm.feature.nightlow.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmViewNightlowEnableInfoBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView nightLowEnableInfoDescription;

  public final ImageView nightLowEnableInfoImage;

  public final TextView nightLowEnableInfoTitle;

  /**
   * Only bind calls this, after all three lookups have succeeded, so none of the fields is ever
   * null.
   */
  private CgmViewNightlowEnableInfoBinding(NestedScrollView rootView,
      TextView nightLowEnableInfoDescription, ImageView nightLowEnableInfoImage,
      TextView nightLowEnableInfoTitle) {
    this.rootView = rootView;
    this.nightLowEnableInfoDescription = nightLowEnableInfoDescription;
    this.nightLowEnableInfoImage = nightLowEnableInfoImage;
    this.nightLowEnableInfoTitle = nightLowEnableInfoTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static CgmViewNightlowEnableInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmViewNightlowEnableInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's own root; the parent is used
    // only to build its layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.cgm_view_nightlow_enable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmViewNightlowEnableInfoBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.nightLowEnableInfoDescription;
      TextView nightLowEnableInfoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableInfoDescription == null) {
        break missingId;
      }

      id = R.id.nightLowEnableInfoImage;
      ImageView nightLowEnableInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableInfoImage == null) {
        break missingId;
      }

      id = R.id.nightLowEnableInfoTitle;
      TextView nightLowEnableInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableInfoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new CgmViewNightlowEnableInfoBinding((NestedScrollView) rootView,
          nightLowEnableInfoDescription, nightLowEnableInfoImage, nightLowEnableInfoTitle);
    }
    // Converts the id left in id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
