/*
 * Binds the subscription plan card layout by inflating the layout resource or taking an already
 * inflated root. It finds six required child views by id and holds them as typed fields next to
 * the root ConstraintLayout. Both inflate overloads end in bind, which is the only place that
 * checks the children, so a binding exists only when every child was found. A missing child stops
 * construction with a NullPointerException that names the resource.
 */
package com.meldalio.logbook.feature.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ViewGooglePlaySubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardLayout;

  @NonNull
  public final AppCompatTextView payToday;

  @NonNull
  public final Flow priceFlow;

  @NonNull
  public final AppCompatTextView priceValue;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView savingsLabel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewGooglePlaySubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardLayout, @NonNull AppCompatTextView payToday, @NonNull Flow priceFlow,
      @NonNull AppCompatTextView priceValue, @NonNull AppCompatRadioButton radioButton,
      @NonNull AppCompatTextView savingsLabel) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.payToday = payToday;
    this.priceFlow = priceFlow;
    this.priceValue = priceValue;
    this.radioButton = radioButton;
    this.savingsLabel = savingsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGooglePlaySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGooglePlaySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // fit the parent. Attaching happens separately below, and only when asked. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_google_play_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGooglePlaySubscriptionPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the id of the first missing child for
    // the message below. If cardLayout and savingsLabel are both absent, only cardLayout is named.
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

      // The root cast comes after all children are found, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every lookup has succeeded.
      return new ViewGooglePlaySubscriptionPlanBinding((ConstraintLayout) rootView, cardLayout,
          payToday, priceFlow, priceValue, radioButton, savingsLabel);
    }
    // getResourceName turns the int id into its package:type/entry form, such as a name ending in
    // id/priceFlow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
