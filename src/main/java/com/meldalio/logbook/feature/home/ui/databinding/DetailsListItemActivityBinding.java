/*
 * Keeps direct references to the views of the details_list_item_activity layout, so callers reach
 * them without repeated lookups. The inflate methods build the view tree and hand its root to
 * bind. bind finds each required child by id, wraps the included verification view in its own
 * binding, and only then calls the private constructor. If a required child is absent, bind stops
 * at the first one and throws a NullPointerException naming it, so no instance exists with a null
 * field.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.common.logentryverification.databinding.TextviewVerificationBinding;
import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DetailsListItemActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCardView card;

  public final TextView descriptionText;

  public final ComposeView durationIntensityComposeView;

  public final ImageView iconImage;

  /**
   * Binding for the included verification layout rather than a raw view; its inner views are
   * reached through it.
   */
  public final TextviewVerificationBinding includedVerification;

  public final TextView titleText;

  private DetailsListItemActivityBinding(LinearLayout rootView,
      MaterialCardView card, TextView descriptionText,
      ComposeView durationIntensityComposeView, ImageView iconImage,
      TextviewVerificationBinding includedVerification, TextView titleText) {
    this.rootView = rootView;
    this.card = card;
    this.descriptionText = descriptionText;
    this.durationIntensityComposeView = durationIntensityComposeView;
    this.iconImage = iconImage;
    this.includedVerification = includedVerification;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailsListItemActivityBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to generate layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  public static DetailsListItemActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag fixed at false, so the parent only supplies layout params and
    // attaching happens below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.details_list_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsListItemActivityBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was not found. Lookups run in this order and stop at the first miss. For example,
    // if durationIntensityComposeView is absent, id holds R.id.durationIntensityComposeView,
    // iconImage and the later views are never checked, and the message names that id.
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.durationIntensityComposeView;
      ComposeView durationIntensityComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (durationIntensityComposeView == null) {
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
      // Runs only after the null check, so the included binding's bind never receives null.
      TextviewVerificationBinding binding_includedVerification = TextviewVerificationBinding.bind(includedVerification);

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DetailsListItemActivityBinding((LinearLayout) rootView, card, descriptionText,
          durationIntensityComposeView, iconImage, binding_includedVerification, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
