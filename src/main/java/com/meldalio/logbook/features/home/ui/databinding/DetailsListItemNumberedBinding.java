/*
 * Inflates or wraps the details_list_item_numbered layout: a LinearLayout root holding a card, an
 * icon and four text views for label, value, unit and a verified-by line. Unlike the card layouts
 * that use their root as the card, here the card is a child found by ID. bind checks the six
 * children in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.features.home.ui.R;

public final class DetailsListItemNumberedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID inside the root LinearLayout, so it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView verifiedByText;

  private DetailsListItemNumberedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView iconImage, @NonNull TextView labelText,
      @NonNull TextView unitText, @NonNull TextView valueText, @NonNull TextView verifiedByText) {
    this.rootView = rootView;
    this.card = card;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.unitText = unitText;
    this.valueText = valueText;
    this.verifiedByText = verifiedByText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsListItemNumberedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListItemNumberedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params. When attachToParent is true
    // the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.details_list_item_numbered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsListItemNumberedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run in the order card, iconImage, labelText, unitText, valueText, verifiedByText.
    // With only valueText and verifiedByText missing, for example, the checks stop at valueText
    // and that ID is reported.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.verifiedByText;
      TextView verifiedByText = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout fails only
      // once every child has been found.
      return new DetailsListItemNumberedBinding((LinearLayout) rootView, card, iconImage, labelText,
          unitText, valueText, verifiedByText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
