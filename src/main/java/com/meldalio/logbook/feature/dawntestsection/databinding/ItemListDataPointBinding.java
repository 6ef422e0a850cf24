/*
 * Provides typed view references for the item_list_data_point layout, whose root is a
 * MaterialCardView. inflate produces the card, and bind checks for seven children by id before
 * wrapping them: five text views, an image view, a frame layout and a barrier. Both inflate
 * overloads end in bind, so a card built either way passes the same checks, and the binding keeps
 * only final references after that.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.dawntestsection.R;

/**
 * Created only through bind, and holds the card root with its seven children.
 */
public final class ItemListDataPointBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView endTimeTextView;

  /**
   * A ConstraintLayout Barrier. bind requires it like the other children, so dropping it from the
   * layout makes bind throw.
   */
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

  /**
   * Private so that construction happens only after bind has found every child.
   */
  private ItemListDataPointBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView endTimeTextView, @NonNull Barrier iconBarrier,
      @NonNull ImageView iconImageView, @NonNull TextView nameTextView,
      @NonNull FrameLayout queryTypeLayout, @NonNull TextView queryTypeTextView,
      @NonNull TextView startTimeTextView) {
    this.rootView = rootView;
    this.endTimeTextView = endTimeTextView;
    this.iconBarrier = iconBarrier;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.queryTypeLayout = queryTypeLayout;
    this.queryTypeTextView = queryTypeTextView;
    this.startTimeTextView = startTimeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The card bind received, already cast to MaterialCardView.
    return rootView;
  }

  @NonNull
  public static ItemListDataPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated card is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDataPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so inflate returns the card itself, which bind needs. The
    // parent argument only shapes layout params.
    View root = inflater.inflate(R.layout.item_list_data_point, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDataPointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labelled block: any break jumps past the return to the error code, leaving id at the lookup
    // that failed.
    missingId: {
      id = R.id.endTimeTextView;
      // findChildViewById returns null when no view under rootView has this id; that null is the
      // only failure checked.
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

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemListDataPointBinding((MaterialCardView) rootView, endTimeTextView, iconBarrier,
          iconImageView, nameTextView, queryTypeLayout, queryTypeTextView, startTimeTextView);
    }
    // If both queryTypeLayout and startTimeTextView are missing, queryTypeLayout is checked first
    // and breaks, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
