/*
 * Gives direct references to the views of the details_list_item_numbered_animated layout: a card,
 * an icon, label and value texts, a linear progress indicator and an included verification layout.
 * inflate builds the tree and passes its root to bind. bind resolves the six children in a fixed
 * order, wraps the included view in its own binding, and either builds the object or throws a
 * NullPointerException naming the first id not found. The root must be a LinearLayout, cast only
 * when the object is built.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meldalio.logbook.common.logentryverification.databinding.TextviewVerificationBinding;
import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DetailsListItemNumberedAnimatedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCardView card;

  public final ImageView iconImage;

  /**
   * Binding for the included verification layout, not its root view.
   */
  public final TextviewVerificationBinding includedVerification;

  public final TextView labelText;

  /**
   * Typed as the Material LinearProgressIndicator; a view of another class under this id throws
   * ClassCastException in bind.
   */
  public final LinearProgressIndicator progressBar;

  public final TextView valueText;

  private DetailsListItemNumberedAnimatedBinding(LinearLayout rootView,
      MaterialCardView card, ImageView iconImage,
      TextviewVerificationBinding includedVerification, TextView labelText,
      LinearProgressIndicator progressBar, TextView valueText) {
    this.rootView = rootView;
    this.card = card;
    this.iconImage = iconImage;
    this.includedVerification = includedVerification;
    this.labelText = labelText;
    this.progressBar = progressBar;
    this.valueText = valueText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailsListItemNumberedAnimatedBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static DetailsListItemNumberedAnimatedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; attachToParent is honoured by the addView call
    // below instead.
    View root = inflater.inflate(R.layout.details_list_item_numbered_animated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsListItemNumberedAnimatedBinding bind(View rootView) {
    int id;
    // Setting id before each lookup lets a break carry the failing id out of the block. The null
    // checks run in source order, so only the first absent view is reported.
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
      // Reached only when includedVerification is non-null; the included layout's inner views are
      // resolved by its own bind.
      TextviewVerificationBinding binding_includedVerification = TextviewVerificationBinding.bind(includedVerification);

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new DetailsListItemNumberedAnimatedBinding((LinearLayout) rootView, card, iconImage,
          binding_includedVerification, labelText, progressBar, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present except progressBar, id is R.id.progressBar here and
    // valueText is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
