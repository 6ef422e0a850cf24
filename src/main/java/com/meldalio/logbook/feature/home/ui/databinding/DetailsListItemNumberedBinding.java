/*
 * Exposes the views of the details_list_item_numbered layout as final fields: a card, an icon,
 * label, value and unit texts, and an included verification layout bound through its own binding
 * class. inflate creates the view tree and hands its root to bind. bind looks the children up in a
 * fixed order and throws with the name of the first missing one. Every field is set once through
 * the private constructor, so all are non-null after bind returns.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.common.logentryverification.databinding.TextviewVerificationBinding;
import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DetailsListItemNumberedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCardView card;

  public final ImageView iconImage;

  public final TextviewVerificationBinding includedVerification;

  public final TextView labelText;

  /**
   * Required like the other text views; a layout without a unitText id fails in bind.
   */
  public final TextView unitText;

  public final TextView valueText;

  private DetailsListItemNumberedBinding(LinearLayout rootView,
      MaterialCardView card, ImageView iconImage,
      TextviewVerificationBinding includedVerification, TextView labelText,
      TextView unitText, TextView valueText) {
    this.rootView = rootView;
    this.card = card;
    this.iconImage = iconImage;
    this.includedVerification = includedVerification;
    this.labelText = labelText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailsListItemNumberedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsListItemNumberedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The root is attached below with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.details_list_item_numbered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsListItemNumberedBinding bind(View rootView) {
    int id;
    // Each step records its id first, so the message after a break names exactly the view that was
    // missing.
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.includedVerification;
      View includedVerification = ViewBindings.findChildViewById(rootView, id);
      if (includedVerification == null) {
        break missingId;
      }
      // The included root view becomes a TextviewVerificationBinding only after its null check
      // passed.
      TextviewVerificationBinding binding_includedVerification = TextviewVerificationBinding.bind(includedVerification);

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found. Another root type
      // throws ClassCastException rather than the missing-view error.
      return new DetailsListItemNumberedBinding((LinearLayout) rootView, card, iconImage,
          binding_includedVerification, labelText, unitText, valueText);
    }
    // Example: if labelText is absent, id is R.id.labelText and the text reads "Missing required
    // view with ID:" followed by that resource name; unitText and valueText are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
