/*
 * Gives typed access to a layout whose root element is an ImageTileView: inflate builds the view
 * from the layout resource, then bind null-checks and casts it before wrapping.
 */
package com.meldalio.logbook.common.logentrytile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.common.logentrytile.R;
import com.meldalio.logbook.ui.component.tile.ImageTileView;

import androidx.viewbinding.ViewBinding;

public final class MsltiImagetileViewholderBinding implements ViewBinding {
  @NonNull
  private final ImageTileView rootView;

  /**
   * Private, so instances come only from bind after its checks.
   */
  private MsltiImagetileViewholderBinding(@NonNull ImageTileView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsltiImagetileViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsltiImagetileViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; adding the view to the parent is a separate
    // step below.
    View root = inflater.inflate(R.layout.mslti_imagetile_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsltiImagetileViewholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageTileView.
    return new MsltiImagetileViewholderBinding((ImageTileView) rootView);
  }
}
