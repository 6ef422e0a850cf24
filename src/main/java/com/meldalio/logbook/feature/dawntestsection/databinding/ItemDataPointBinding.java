/*
 * Wraps the data point card layout, whose root is a MaterialCardView, and exposes its eight
 * required child views as final fields so callers need not look them up again. Callers either use
 * one of the two inflate overloads, which both end in bind, or pass an existing root straight to
 * bind. bind resolves every child before it builds the object, so any instance it returns has all
 * fields set. A layout lacking one of the ids fails with a NullPointerException naming that id.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.dawntestsection.R;

public final class ItemDataPointBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final FrameLayout queryTypeLayout;

  @NonNull
  public final TextView queryTypeTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final View unsyncedView;

  private ItemDataPointBinding(@NonNull MaterialCardView rootView, @NonNull TextView endTimeTextView,
      @NonNull Barrier iconBarrier, @NonNull ImageView iconImageView, @NonNull TextView nameTextView,
      @NonNull FrameLayout queryTypeLayout, @NonNull TextView queryTypeTextView,
      @NonNull TextView startTimeTextView, @NonNull View unsyncedView) {
    this.rootView = rootView;
    this.endTimeTextView = endTimeTextView;
    this.iconBarrier = iconBarrier;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.queryTypeLayout = queryTypeLayout;
    this.queryTypeTextView = queryTypeTextView;
    this.startTimeTextView = startTimeTextView;
    this.unsyncedView = unsyncedView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the parent only supplies layout params and bind always
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_data_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPointBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each break skips the return and reaches the throw below while id still holds the id just
    // looked up. For example, if endTimeTextView and iconBarrier resolve but iconImageView does
    // not, id equals R.id.iconImageView when the break runs, and the message names that resource.
    missingId: {
      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.queryTypeLayout;
      FrameLayout queryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryTypeLayout == null) {
        break missingId;
      }

      id = R.id.queryTypeTextView;
      TextView queryTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (queryTypeTextView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.unsyncedView;
      View unsyncedView = ViewBindings.findChildViewById(rootView, id);
      if (unsyncedView == null) {
        break missingId;
      }

      return new ItemDataPointBinding((MaterialCardView) rootView, endTimeTextView, iconBarrier,
          iconImageView, nameTextView, queryTypeLayout, queryTypeTextView, startTimeTextView,
          unsyncedView);
    }
    // The resource name is built only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
