/*
 * Wraps the benefit item layout, a LinearLayout holding an icon ImageView and a label
 * AppCompatTextView. Callers either inflate R.layout.view_pro_subscription_benefit_item,
 * optionally adding it to a parent, or pass an existing root to bind. Both paths end in bind,
 * which returns the binding only when both children are found.
 */
package com.meldalio.logbook.feature.subscription.googleplay.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.subscription.googleplay.R;

import androidx.viewbinding.ViewBinding;

public final class ViewProSubscriptionBenefitItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final AppCompatTextView label;

  private ViewProSubscriptionBenefitItemBinding(LinearLayout rootView,
      ImageView icon, AppCompatTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewProSubscriptionBenefitItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewProSubscriptionBenefitItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pro_subscription_benefit_item, parent, false);
    // parent must be non-null here, because with attachToParent true and a null parent this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewProSubscriptionBenefitItemBinding bind(View rootView) {
    int id;
    // The checks run icon first and then label, and a break leaves id at the missing one.
    // Separately, the cast of rootView to LinearLayout fails with a ClassCastException if the root
    // is some other view type.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewProSubscriptionBenefitItemBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
