/*
 * Binds the pro feature card layout, whose root is a MaterialCardView holding an icon, a title and
 * a subtitle. The inflate overloads produce the root view and hand it to bind. bind looks up the
 * three children in turn and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.meldalio.logbook.feature.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ViewPurchaseProFeatureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView featureIcon;

  @NonNull
  public final AppCompatTextView featureSubtitle;

  @NonNull
  public final AppCompatTextView featureTitle;

  private ViewPurchaseProFeatureBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView featureIcon, @NonNull AppCompatTextView featureSubtitle,
      @NonNull AppCompatTextView featureTitle) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureSubtitle = featureSubtitle;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseProFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseProFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent. The addView below attaches it only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_purchase_pro_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseProFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, subtitle, title, and id is reassigned before each one. The
    // break therefore reports whichever missing view came first in that order.
    missingId: {
      id = R.id.featureIcon;
      AppCompatImageView featureIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureSubtitle;
      AppCompatTextView featureSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureSubtitle == null) {
        break missingId;
      }

      id = R.id.featureTitle;
      AppCompatTextView featureTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // rootView must itself be a MaterialCardView, or this cast throws ClassCastException.
      return new ViewPurchaseProFeatureBinding((MaterialCardView) rootView, featureIcon,
          featureSubtitle, featureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
