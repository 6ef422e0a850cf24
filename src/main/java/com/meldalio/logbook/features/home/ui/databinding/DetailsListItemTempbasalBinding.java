/*
 * Binds the views of the details_list_item_tempbasal layout to typed final fields, so callers
 * reach them without repeated ID lookups. inflate builds the layout and hands its root to bind.
 * bind finds each of the eight required children and fails on the first one missing. Only when all
 * eight are found does it build the binding through the private constructor, so an instance
 * reflects the view tree as it was at bind time.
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

public final class DetailsListItemTempbasalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView durationUnitText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView percentUnitText;

  @NonNull
  public final TextView verifiedByText;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private DetailsListItemTempbasalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView durationText,
      @NonNull TextView durationUnitText, @NonNull ImageView iconImage,
      @NonNull TextView labelText, @NonNull TextView percentText,
      @NonNull TextView percentUnitText, @NonNull TextView verifiedByText) {
    this.rootView = rootView;
    this.card = card;
    this.durationText = durationText;
    this.durationUnitText = durationUnitText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.percentText = percentText;
    this.percentUnitText = percentUnitText;
    this.verifiedByText = verifiedByText;
  }

  /**
   * Returns the LinearLayout root given to bind, typed narrower than the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static DetailsListItemTempbasalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListItemTempbasalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters
    // while the call still returns the layout's own root; attaching here would return the parent
    // instead, which bind could not cast.
    View root = inflater.inflate(R.layout.details_list_item_tempbasal, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose tree holds these IDs, such as a recycled item view, not only one just
   * inflated here.
   */
  @NonNull
  public static DetailsListItemTempbasalBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break leaves this block it still holds the
    // ID that was not found.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.durationUnitText;
      TextView durationUnitText = ViewBindings.findChildViewById(rootView, id);
      if (durationUnitText == null) {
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

      id = R.id.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.percentUnitText;
      TextView percentUnitText = ViewBindings.findChildViewById(rootView, id);
      if (percentUnitText == null) {
        break missingId;
      }

      id = R.id.verifiedByText;
      TextView verifiedByText = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new DetailsListItemTempbasalBinding((LinearLayout) rootView, card, durationText,
          durationUnitText, iconImage, labelText, percentText, percentUnitText, verifiedByText);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing verifiedByText
    // is reported with a name ending in id/verifiedByText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
