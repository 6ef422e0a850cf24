/*
 * Keeps typed references to the card, icon, label, value and included verification of the
 * details_list_item_duration layout. inflate inflates the layout and passes the root to bind. bind
 * resolves each child in a fixed order, turns the included verification view into its own binding,
 * and throws on the first id it cannot find. The private constructor is reached only from bind, so
 * every field is non-null once an instance exists.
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

public final class DetailsListItemDurationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCardView card;

  public final ImageView iconImage;

  /**
   * Wraps the included verification layout; its own views are reached through this binding.
   */
  public final TextviewVerificationBinding includedVerification;

  public final TextView labelText;

  public final TextView valueText;

  private DetailsListItemDurationBinding(LinearLayout rootView,
      MaterialCardView card, ImageView iconImage,
      TextviewVerificationBinding includedVerification, TextView labelText,
      TextView valueText) {
    this.rootView = rootView;
    this.card = card;
    this.iconImage = iconImage;
    this.includedVerification = includedVerification;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailsListItemDurationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsListItemDurationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent is still used for layout params, and the
    // block below attaches when asked.
    View root = inflater.inflate(R.layout.details_list_item_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsListItemDurationBinding bind(View rootView) {
    int id;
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
      // Found as a plain View because its binding class, not this one, resolves the included
      // layout's contents.
      View includedVerification = ViewBindings.findChildViewById(rootView, id);
      if (includedVerification == null) {
        break missingId;
      }
      // Runs only after the null check, so the included binding is never bound to null.
      TextviewVerificationBinding binding_includedVerification = TextviewVerificationBinding.bind(includedVerification);

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new DetailsListItemDurationBinding((LinearLayout) rootView, card, iconImage,
          binding_includedVerification, labelText, valueText);
    }
    // Reached only through a break. For example, if card and iconImage exist but
    // includedVerification does not, id is R.id.includedVerification and the message names it;
    // labelText and valueText are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
