/*
 * Wraps the item_icon_brick layout, whose whole tree is a single ImageView root; bind checks only
 * for null and casts. ListItemHomeSimpleStatBinding uses it for its nested icon view.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.features.home.ui.R;

public final class ItemIconBrickBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemIconBrickBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBrickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBrickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon_brick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBrickBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no children; the message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view passed here, including a nested icon found by another binding, must be an ImageView
    // or the cast throws ClassCastException.
    return new ItemIconBrickBinding((ImageView) rootView);
  }
}
