/*
 * Wraps the item_list_dawn_logo layout, whose whole tree is a single ImageView, so there are no
 * children to look up and bind only checks and casts the root.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.feature.dawntestsection.R;

public final class ItemListDawnLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemListDawnLogoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDawnLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDawnLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_dawn_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDawnLogoBinding bind(@NonNull View rootView) {
    // An explicit check is needed because nothing else here dereferences rootView. Casting null
    // succeeds, so without this check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new ItemListDawnLogoBinding((ImageView) rootView);
  }
}
