/*
 * Wraps item_list_sync_info_footer, a layout that exposes only its MaterialCardView root. inflate
 * builds the tree, and bind checks that the root is non-null and of that type.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.dawntestsection.R;

public final class ItemListSyncInfoFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemListSyncInfoFooterBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSyncInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSyncInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the card itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_list_sync_info_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSyncInfoFooterBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds. This makes a null argument fail at once with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ItemListSyncInfoFooterBinding((MaterialCardView) rootView);
  }
}
