/*
 * Binds the disconnect choice item layout, whose root view is itself a SpringButton with no child
 * views looked up. inflate loads the layout and bind wraps the root after a null check.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.connectionflow.shared.device.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class ViewItemDisconnectChoiceBinding implements ViewBinding {
  private final SpringButton rootView;

  private ViewItemDisconnectChoiceBinding(SpringButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public SpringButton getRoot() {
    return rootView;
  }

  public static ViewItemDisconnectChoiceBinding bind(View rootView) {
    // Without this check a null rootView would pass the cast, since casting null never throws, and
    // produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than SpringButton fails here with ClassCastException.
    return new ViewItemDisconnectChoiceBinding((SpringButton) rootView);
  }

  public static ViewItemDisconnectChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemDisconnectChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_disconnect_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
