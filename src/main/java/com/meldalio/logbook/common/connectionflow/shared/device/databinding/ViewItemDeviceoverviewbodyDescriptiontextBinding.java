/*
 * Binds the description text item layout: a FrameLayout root and the single TextView primaryText
 * inside it. inflate produces the view and passes it to bind, which rejects a root lacking that
 * child.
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


public final class ViewItemDeviceoverviewbodyDescriptiontextBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView primaryText;

  private ViewItemDeviceoverviewbodyDescriptiontextBinding(FrameLayout rootView,
      TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is one required lookup. A missing primaryText jumps past the return to the
   * NullPointerException carrying the id's resource name. A root that is not a FrameLayout fails
   * the cast with ClassCastException.
   */
  public static ViewItemDeviceoverviewbodyDescriptiontextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      return new ViewItemDeviceoverviewbodyDescriptiontextBinding((FrameLayout) rootView, primaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewItemDeviceoverviewbodyDescriptiontextBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemDeviceoverviewbodyDescriptiontextBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach. Attaching happens below
    // only when asked, which needs a non-null parent, and the returned root is bound the same way
    // in both cases.
    View root = inflater.inflate(R.layout.view_item_deviceoverviewbody_descriptiontext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
