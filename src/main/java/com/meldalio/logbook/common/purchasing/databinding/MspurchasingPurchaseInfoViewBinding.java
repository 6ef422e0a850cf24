/*
 * Wraps the inflated purchase-info layout as a ViewBinding holding its ConstraintLayout root and
 * six typed child views: four text views, a Flow helper and a SpringButton. Callers either go
 * through inflate, which always ends in bind, or hand an already inflated view straight to bind.
 * bind looks up each child by id and throws with the missing id's resource name if any is absent,
 * so a returned binding always has every field set.
 */
package com.meldalio.logbook.common.purchasing.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.common.purchasing.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBinding;

public final class MspurchasingPurchaseInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView durationTextView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final SpringButton purchaseButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private MspurchasingPurchaseInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView durationTextView, @NonNull Flow flow,
      @NonNull AppCompatTextView infoTextView, @NonNull AppCompatTextView priceTextView,
      @NonNull SpringButton purchaseButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.durationTextView = durationTextView;
    this.flow = flow;
    this.infoTextView = infoTextView;
    this.priceTextView = priceTextView;
    this.purchaseButton = purchaseButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MspurchasingPurchaseInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MspurchasingPurchaseInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the view is added by hand, so
    // parent must then be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.mspurchasing_purchase_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MspurchasingPurchaseInfoViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Lookups run in a fixed order and the first missing view breaks out of this block. The
    // constructor call at the end is reached only when all six are found.
    missingId: {
      id = R.id.durationTextView;
      AppCompatTextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      SpringButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new MspurchasingPurchaseInfoViewBinding((ConstraintLayout) rootView, durationTextView,
          flow, infoTextView, priceTextView, purchaseButton, titleTextView);
    }
    // Reached only through a break. If titleTextView were the one absent, id would still hold
    // R.id.titleTextView and its resource name would end up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
