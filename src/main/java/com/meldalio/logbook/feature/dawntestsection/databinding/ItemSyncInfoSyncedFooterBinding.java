/*
 * Wraps the root MaterialCardView of the item_sync_info_synced_footer layout and exposes no child
 * views. inflate builds the tree from that layout, adds it to a parent only when asked, and bind
 * checks the root for null before casting it.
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

public final class ItemSyncInfoSyncedFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemSyncInfoSyncedFooterBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncInfoSyncedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncInfoSyncedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here the parent only contributes layout params; passing
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_sync_info_synced_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncInfoSyncedFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a MaterialCardView.
    return new ItemSyncInfoSyncedFooterBinding((MaterialCardView) rootView);
  }
}
