/*
 * Binds the views of the Google Play subscriptions fragment layout to typed fields. inflate
 * creates the view tree from R.layout.fragment_google_play_subscriptions, and bind looks up each
 * required child by ID, throwing an exception that names the first ID it cannot find. The public
 * fields give callers direct access to the loading indicator, its holder, the annual and monthly
 * plan views and the Play Store error panel without repeated lookups.
 */
package com.meldalio.logbook.feature.subscription.googleplay.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.subscription.googleplay.R;
import com.meldalio.logbook.feature.subscription.googleplay.ui.ProSubscriptionPlanLayout;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentGooglePlaySubscriptionsBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, and bind casts the passed view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  private final ConstraintLayout rootView;

  public final LoadingIndicator loadingIndicator;

  public final FrameLayout loadingIndicatorHolder;

  public final ProSubscriptionPlanLayout planAnnual;

  public final ProSubscriptionPlanLayout planMonthly;

  public final LinearLayout purchasePlayStoreError;

  private FragmentGooglePlaySubscriptionsBinding(ConstraintLayout rootView,
      LoadingIndicator loadingIndicator, FrameLayout loadingIndicatorHolder,
      ProSubscriptionPlanLayout planAnnual,
      ProSubscriptionPlanLayout planMonthly,
      LinearLayout purchasePlayStoreError) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.loadingIndicatorHolder = loadingIndicatorHolder;
    this.planAnnual = planAnnual;
    this.planMonthly = planMonthly;
    this.purchasePlayStoreError = purchasePlayStoreError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGooglePlaySubscriptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGooglePlaySubscriptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout parameters, and the view is then added
    // explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_google_play_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGooglePlaySubscriptionsBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break out of this labeled block
    // leaves id holding the first ID that was not found. For example, if planAnnual is present but
    // planMonthly is absent, the checks stop at planMonthly and the exception names that ID.
    missingId: {
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingIndicatorHolder;
      FrameLayout loadingIndicatorHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorHolder == null) {
        break missingId;
      }

      id = R.id.planAnnual;
      ProSubscriptionPlanLayout planAnnual = (ProSubscriptionPlanLayout) ViewBindings.findChildViewById(rootView, id);
      if (planAnnual == null) {
        break missingId;
      }

      id = R.id.planMonthly;
      ProSubscriptionPlanLayout planMonthly = (ProSubscriptionPlanLayout) ViewBindings.findChildViewById(rootView, id);
      if (planMonthly == null) {
        break missingId;
      }

      id = R.id.purchasePlayStoreError;
      LinearLayout purchasePlayStoreError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (purchasePlayStoreError == null) {
        break missingId;
      }

      return new FragmentGooglePlaySubscriptionsBinding((ConstraintLayout) rootView,
          loadingIndicator, loadingIndicatorHolder, planAnnual, planMonthly,
          purchasePlayStoreError);
    }
    // This is reached only through a break, and getResourceName turns the numeric ID into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
