/*
 * Binds the plan-with-saving layout: a ConstraintLayout root holding a card view, pay-today text,
 * a Flow helper for the price row, the price value, a radio button and a savings label. inflate
 * builds R.layout.view_pro_subscription_plan_with_saving, and bind resolves all six children by ID
 * in a fixed order. As a result, a layout change that drops or renames any of them makes bind
 * throw instead of leaving a null field.
 */
package com.meldalio.logbook.feature.subscription.googleplay.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.subscription.googleplay.R;

import androidx.viewbinding.ViewBinding;

public final class ViewProSubscriptionPlanWithSavingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so bind applies no cast to it and any view class in the
   * layout satisfies it.
   */
  public final View cardLayout;

  public final AppCompatTextView payToday;

  /**
   * Flow is a ConstraintLayout helper rather than a drawn view, but it still carries an ID, so
   * findChildViewById returns it like any other child.
   */
  public final Flow priceFlow;

  public final AppCompatTextView priceValue;

  public final AppCompatRadioButton radioButton;

  public final AppCompatTextView savingsLabel;

  private ViewProSubscriptionPlanWithSavingBinding(ConstraintLayout rootView,
      View cardLayout, AppCompatTextView payToday, Flow priceFlow,
      AppCompatTextView priceValue, AppCompatRadioButton radioButton,
      AppCompatTextView savingsLabel) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.payToday = payToday;
    this.priceFlow = priceFlow;
    this.priceValue = priceValue;
    this.radioButton = radioButton;
    this.savingsLabel = savingsLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewProSubscriptionPlanWithSavingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewProSubscriptionPlanWithSavingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pro_subscription_plan_with_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cardLayout, payToday, priceFlow, priceValue, radioButton and savingsLabel in that
   * order. If, say, priceValue is absent, the break leaves id at R.id.priceValue and the message
   * names it, even when later views are also missing.
   */
  public static ViewProSubscriptionPlanWithSavingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardLayout;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.payToday;
      AppCompatTextView payToday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (payToday == null) {
        break missingId;
      }

      id = R.id.priceFlow;
      Flow priceFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (priceFlow == null) {
        break missingId;
      }

      id = R.id.priceValue;
      AppCompatTextView priceValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.savingsLabel;
      AppCompatTextView savingsLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (savingsLabel == null) {
        break missingId;
      }

      return new ViewProSubscriptionPlanWithSavingBinding((ConstraintLayout) rootView, cardLayout,
          payToday, priceFlow, priceValue, radioButton, savingsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
