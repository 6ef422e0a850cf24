/*
 * Wraps a layout whose root element is a SimpleTileView. Callers inflate it, optionally attaching
 * it to a parent, or bind a view that is already inflated; either way they get the root back as a
 * SimpleTileView.
 */
package com.meldalio.logbook.common.logentrytile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.common.logentrytile.R;
import com.meldalio.logbook.ui.component.tile.SimpleTileView;

import androidx.viewbinding.ViewBinding;

public final class MsltiSimpletileViewholderBinding implements ViewBinding {
  @NonNull
  private final SimpleTileView rootView;

  private MsltiSimpletileViewholderBinding(@NonNull SimpleTileView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsltiSimpletileViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsltiSimpletileViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that match that
    // parent.
    View root = inflater.inflate(R.layout.mslti_simpletile_viewholder, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsltiSimpletileViewholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException.
    return new MsltiSimpletileViewholderBinding((SimpleTileView) rootView);
  }
}
