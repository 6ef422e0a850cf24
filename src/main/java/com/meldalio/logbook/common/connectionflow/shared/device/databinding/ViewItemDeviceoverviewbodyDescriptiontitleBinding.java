/*
 * Binds the description title item layout, a FrameLayout root wrapping one TextView, primaryText.
 * inflate loads the layout and relies on bind to check that primaryText is present before building
 * the binding.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.connectionflow.shared.device.R;


public final class ViewItemDeviceoverviewbodyDescriptiontitleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView primaryText;

  private ViewItemDeviceoverviewbodyDescriptiontitleBinding(FrameLayout rootView,
      TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * bind succeeds only when primaryText is found under rootView and rootView is a FrameLayout.
   * Otherwise it throws a NullPointerException naming the id, or a ClassCastException at the cast.
   */
  public static ViewItemDeviceoverviewbodyDescriptiontitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      return new ViewItemDeviceoverviewbodyDescriptiontitleBinding((FrameLayout) rootView, primaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewItemDeviceoverviewbodyDescriptiontitleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemDeviceoverviewbodyDescriptiontitleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // addView then attaches it only when attachToParent is true, and parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.view_item_deviceoverviewbody_descriptiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
