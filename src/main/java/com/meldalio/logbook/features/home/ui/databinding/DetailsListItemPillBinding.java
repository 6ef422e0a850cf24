/*
 * Inflates or wraps the details_list_item_pill layout, a card root with an icon image and name and
 * quantity text views. bind reuses the root as the card field, then finds iconImage, nameText and
 * quantityText by ID. It throws a NullPointerException naming the first one missing.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.features.home.ui.R;

public final class DetailsListItemPillBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same view as rootView; bind obtains it by casting, not by lookup.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView quantityText;

  private DetailsListItemPillBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView iconImage, @NonNull TextView nameText,
      @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.card = card;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsListItemPillBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListItemPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent is dereferenced below, so it must then be non-null.
    View root = inflater.inflate(R.layout.details_list_item_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsListItemPillBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens first, so a root of another type throws a ClassCastException before any
      // child is checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      return new DetailsListItemPillBinding((MaterialCardView) rootView, card, iconImage, nameText,
          quantityText);
    }
    // id still holds the ID that failed, for example R.id.nameText when the icon is present but
    // the name is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
