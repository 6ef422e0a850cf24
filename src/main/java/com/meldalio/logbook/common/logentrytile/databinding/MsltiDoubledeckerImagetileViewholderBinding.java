/*
 * Wraps a tile layout whose root element is a DoubleDeckerImageTileView and returns that root with
 * its concrete type. Both inflate overloads end in bind, which casts the inflated view, so the
 * layout's root must be of that type.
 */
package com.meldalio.logbook.common.logentrytile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.common.logentrytile.R;
import com.meldalio.logbook.ui.component.tile.DoubleDeckerImageTileView;

import androidx.viewbinding.ViewBinding;

public final class MsltiDoubledeckerImagetileViewholderBinding implements ViewBinding {
  @NonNull
  private final DoubleDeckerImageTileView rootView;

  private MsltiDoubledeckerImagetileViewholderBinding(@NonNull DoubleDeckerImageTileView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DoubleDeckerImageTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsltiDoubledeckerImagetileViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsltiDoubledeckerImagetileViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params suited to that
    // parent; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.mslti_doubledecker_imagetile_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsltiDoubledeckerImagetileViewholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type throws ClassCastException here.
    return new MsltiDoubledeckerImagetileViewholderBinding((DoubleDeckerImageTileView) rootView);
  }
}
