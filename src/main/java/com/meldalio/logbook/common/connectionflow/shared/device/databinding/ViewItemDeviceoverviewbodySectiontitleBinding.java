/*
 * Binds the section title item layout: a FrameLayout root whose one required child is the TextView
 * primaryText. inflate builds the view from resources and bind checks and captures that child.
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


public final class ViewItemDeviceoverviewbodySectiontitleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView primaryText;

  private ViewItemDeviceoverviewbodySectiontitleBinding(FrameLayout rootView,
      TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A missing primaryText breaks to the throw, whose message carries the id's full resource name.
   * A root of another type than FrameLayout throws ClassCastException at the return.
   */
  public static ViewItemDeviceoverviewbodySectiontitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      return new ViewItemDeviceoverviewbodySectiontitleBinding((FrameLayout) rootView, primaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewItemDeviceoverviewbodySectiontitleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemDeviceoverviewbodySectiontitleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater only derives layout params from parent. The explicit
    // addView attaches when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_deviceoverviewbody_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
