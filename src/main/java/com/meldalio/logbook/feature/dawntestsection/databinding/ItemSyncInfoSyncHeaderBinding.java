/*
 * Wraps a header card layout, a MaterialCardView root with three required TextViews exposed as
 * final fields. The inflate overloads inflate detached, attach on request and end in bind. bind
 * returns a binding only if all three labels are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.dawntestsection.R;

public final class ItemSyncInfoSyncHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView lastSyncAtTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemSyncInfoSyncHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView lastSyncAtTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.lastSyncAtTextView = lastSyncAtTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncInfoSyncHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncInfoSyncHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false limits the parent to supplying layout params; with attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_sync_info_sync_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncInfoSyncHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The lookups run lastSyncAtTextView, timeTextView, then titleTextView; if only titleTextView
    // is absent, the first two succeed, id ends at R.id.titleTextView and the exception message
    // carries that resource name.
    missingId: {
      id = R.id.lastSyncAtTextView;
      TextView lastSyncAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncAtTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new ItemSyncInfoSyncHeaderBinding((MaterialCardView) rootView, lastSyncAtTextView,
          timeTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
