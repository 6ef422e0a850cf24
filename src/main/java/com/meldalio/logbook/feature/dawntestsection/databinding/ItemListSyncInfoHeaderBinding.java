/*
 * Gives typed access to the item_list_sync_info_header card. inflate builds the tree, and bind
 * looks up seven TextView children by id, then wraps them with the MaterialCardView root. Every
 * child is a plain TextView, so a lookup fails only when its id is absent or belongs to a view
 * that is not a TextView. Both inflate overloads end in bind, so the checks are the same however
 * the tree was made.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.dawntestsection.R;

/**
 * Built only by bind, so all seven text views are present once an instance exists.
 */
public final class ItemListSyncInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView conflictingDataPointsTextView;

  @NonNull
  public final TextView dataPointCountTextView;

  /**
   * Shares the endTimeTextView id name with ItemListDataPointBinding. Each lookup starts at its
   * own binding's root, so the same id can appear in both layouts.
   */
  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView lastSyncAtTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unknownDataPointsTextView;

  /**
   * Private so that only bind, after all seven lookups succeed, can call it.
   */
  private ItemListSyncInfoHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView conflictingDataPointsTextView, @NonNull TextView dataPointCountTextView,
      @NonNull TextView endTimeTextView, @NonNull TextView lastSyncAtTextView,
      @NonNull TextView startTimeTextView, @NonNull TextView titleTextView,
      @NonNull TextView unknownDataPointsTextView) {
    this.rootView = rootView;
    this.conflictingDataPointsTextView = conflictingDataPointsTextView;
    this.dataPointCountTextView = dataPointCountTextView;
    this.endTimeTextView = endTimeTextView;
    this.lastSyncAtTextView = lastSyncAtTextView;
    this.startTimeTextView = startTimeTextView;
    this.titleTextView = titleTextView;
    this.unknownDataPointsTextView = unknownDataPointsTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The card that bind received, cast to MaterialCardView.
    return rootView;
  }

  @NonNull
  public static ItemListSyncInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSyncInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the card rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.item_list_sync_info_header, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSyncInfoHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labelled block: a break skips the constructor and reaches the error code, with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.conflictingDataPointsTextView;
      // findChildViewById returns null when no view under rootView carries the id, and the code
      // treats that as missing.
      TextView conflictingDataPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (conflictingDataPointsTextView == null) {
        break missingId;
      }

      id = R.id.dataPointCountTextView;
      TextView dataPointCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataPointCountTextView == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.lastSyncAtTextView;
      TextView lastSyncAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncAtTextView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unknownDataPointsTextView;
      TextView unknownDataPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (unknownDataPointsTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemListSyncInfoHeaderBinding((MaterialCardView) rootView,
          conflictingDataPointsTextView, dataPointCountTextView, endTimeTextView, lastSyncAtTextView,
          startTimeTextView, titleTextView, unknownDataPointsTextView);
    }
    // If only titleTextView is missing, the first five lookups succeed, the sixth breaks, and id
    // still holds R.id.titleTextView, whose full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
