/*
 * Wraps a footer layout whose root is a MaterialCardView; it exposes no child views, only the card
 * through getRoot. The inflate overloads inflate detached, attach on request and delegate to bind,
 * which checks for null and casts the root to MaterialCardView.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.dawntestsection.R;

public final class ItemSyncInfoSyncFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemSyncInfoSyncFooterBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncInfoSyncFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncInfoSyncFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the single-argument overload passes null here, so
    // the card then gets no params from a container.
    View root = inflater.inflate(R.layout.item_sync_info_sync_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncInfoSyncFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSyncInfoSyncFooterBinding((MaterialCardView) rootView);
  }
}
