/*
 * Wraps a divider row layout whose root is a plain View with no children, so bind checks only that
 * the given view is non-null.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.logbook.feature.settings.R;

import androidx.viewbinding.ViewBinding;

public final class MsfsItemDividerBinding implements ViewBinding {
  private final View rootView;

  private MsfsItemDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MsfsItemDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsfsItemDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msfs_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any View type is accepted because no cast is made, so every non-null view produces a binding.
   */
  public static MsfsItemDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MsfsItemDividerBinding(rootView);
  }
}
