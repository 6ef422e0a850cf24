/*
 * Binds the description link item layout: a FrameLayout root holding one TextView, primaryText.
 * inflate creates the view, optionally adds it to a parent, and hands it to bind, which requires
 * primaryText to exist.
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


public final class ViewItemDeviceoverviewbodyDescriptionlinkBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView primaryText;

  private ViewItemDeviceoverviewbodyDescriptionlinkBinding(FrameLayout rootView,
      TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * If no view with R.id.primaryText exists under rootView, the break skips the return and the
   * throw names the id, such as package:id/primaryText. The root must also be a FrameLayout, or
   * the cast throws ClassCastException.
   */
  public static ViewItemDeviceoverviewbodyDescriptionlinkBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      return new ViewItemDeviceoverviewbodyDescriptionlinkBinding((FrameLayout) rootView, primaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewItemDeviceoverviewbodyDescriptionlinkBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemDeviceoverviewbodyDescriptionlinkBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. The view is added by
    // hand afterwards, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_deviceoverviewbody_descriptionlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
