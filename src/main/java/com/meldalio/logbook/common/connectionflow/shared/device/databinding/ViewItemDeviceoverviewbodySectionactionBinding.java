/*
 * Binds the section action item layout: a ConstraintLayout root with four required children, a
 * divider, start and end icons, and the text primaryText. bind finds all four by id before
 * building the binding, and inflate creates the layout and delegates to bind.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.connectionflow.shared.device.R;


public final class ViewItemDeviceoverviewbodySectionactionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final ImageView endIcon;

  public final TextView primaryText;

  public final ImageView startIcon;

  private ViewItemDeviceoverviewbodySectionactionBinding(ConstraintLayout rootView,
      View divider, ImageView endIcon, TextView primaryText,
      ImageView startIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.endIcon = endIcon;
    this.primaryText = primaryText;
    this.startIcon = startIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order divider, endIcon, primaryText, startIcon. If, say, endIcon and
   * startIcon are both missing, the exception names only endIcon. The divider needs no cast, so
   * any view type with that id is accepted.
   */
  public static ViewItemDeviceoverviewbodySectionactionBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. rootView must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ViewItemDeviceoverviewbodySectionactionBinding((ConstraintLayout) rootView, divider,
          endIcon, primaryText, startIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewItemDeviceoverviewbodySectionactionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemDeviceoverviewbodySectionactionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the view is attached below when requested.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_item_deviceoverviewbody_sectionaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
