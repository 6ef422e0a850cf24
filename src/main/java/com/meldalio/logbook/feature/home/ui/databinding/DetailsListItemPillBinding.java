/*
 * Binds the details_list_item_pill layout, a MaterialCardView root holding an icon plus name and
 * quantity texts. inflate builds the tree and passes it to bind. bind treats the root as the card,
 * looks the three children up by id and throws with the name of the first missing one.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DetailsListItemPillBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView that rootView and getRoot return.
   */
  public final MaterialCardView card;

  public final ImageView iconImage;

  public final TextView nameText;

  public final TextView quantityText;

  private DetailsListItemPillBinding(MaterialCardView rootView,
      MaterialCardView card, ImageView iconImage, TextView nameText,
      TextView quantityText) {
    this.rootView = rootView;
    this.card = card;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.quantityText = quantityText;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DetailsListItemPillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsListItemPillBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so with attachToParent true the parent cannot
    // be null.
    View root = inflater.inflate(R.layout.details_list_item_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsListItemPillBinding bind(View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so it needs no lookup and sets no id; findChildViewById
      // searches only below the root.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      return new DetailsListItemPillBinding((MaterialCardView) rootView, card, iconImage, nameText,
          quantityText);
    }
    // Example: if iconImage and nameText are found but quantityText is not, id is
    // R.id.quantityText, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
