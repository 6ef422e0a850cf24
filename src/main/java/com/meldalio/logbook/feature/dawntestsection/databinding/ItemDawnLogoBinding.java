/*
 * Wraps a layout whose only view is an ImageView root, exposed through getRoot. The inflate
 * overloads inflate detached and hand the root to bind. bind rejects null with a
 * NullPointerException naming rootView and casts to ImageView, so a root of any other type throws
 * ClassCastException.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.dawntestsection.R;

public final class ItemDawnLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemDawnLogoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDawnLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDawnLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives this layout's root; attaching follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dawn_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDawnLogoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDawnLogoBinding((ImageView) rootView);
  }
}
