/*
 * Binds the hint item layout: a FrameLayout root containing the TextView scanFoundDevicesHint.
 * inflate creates the layout and bind verifies that TextView is present before returning the
 * binding.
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


public final class ViewItemHintBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView scanFoundDevicesHint;

  private ViewItemHintBinding(FrameLayout rootView,
      TextView scanFoundDevicesHint) {
    this.rootView = rootView;
    this.scanFoundDevicesHint = scanFoundDevicesHint;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * If scanFoundDevicesHint is not found under rootView, the break leads to a NullPointerException
   * with that id's resource name. The root must be a FrameLayout, or the cast throws
   * ClassCastException.
   */
  public static ViewItemHintBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.scanFoundDevicesHint;
      TextView scanFoundDevicesHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanFoundDevicesHint == null) {
        break missingId;
      }

      return new ViewItemHintBinding((FrameLayout) rootView, scanFoundDevicesHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewItemHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemHintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it. attachToParent true
    // then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
