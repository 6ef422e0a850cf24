/*
 * Binds a layout whose root element is a TextTileView, keeps that root as its only field and
 * returns it typed from getRoot.
 */
package com.meldalio.logbook.common.logentrytile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.common.logentrytile.R;
import com.meldalio.logbook.ui.component.tile.TextTileView;

import androidx.viewbinding.ViewBinding;

public final class MsltiTexttileViewholderBinding implements ViewBinding {
  @NonNull
  private final TextTileView rootView;

  private MsltiTexttileViewholderBinding(@NonNull TextTileView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsltiTexttileViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsltiTexttileViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, and only when
    // asked for.
    View root = inflater.inflate(R.layout.mslti_texttile_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsltiTexttileViewholderBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check gives a named failure on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MsltiTexttileViewholderBinding((TextTileView) rootView);
  }
}
