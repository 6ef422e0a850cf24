/*
 * Binds a layout whose root element is a DoubleDeckerTileView, either by inflating it or by
 * wrapping an existing view, and returns that root through getRoot with its concrete type.
 */
package com.meldalio.logbook.common.logentrytile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.common.logentrytile.R;
import com.meldalio.logbook.ui.component.tile.DoubleDeckerTileView;

import androidx.viewbinding.ViewBinding;

public final class MsltiDoubledeckertileViewholderBinding implements ViewBinding {
  @NonNull
  private final DoubleDeckerTileView rootView;

  private MsltiDoubledeckertileViewholderBinding(@NonNull DoubleDeckerTileView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DoubleDeckerTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsltiDoubledeckertileViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsltiDoubledeckertileViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mslti_doubledeckertile_viewholder, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsltiDoubledeckertileViewholderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null argument fail
    // with its name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MsltiDoubledeckertileViewholderBinding((DoubleDeckerTileView) rootView);
  }
}
