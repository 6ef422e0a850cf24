/*
 * Binds fragment_google_play_subscriptions, a LinearLayout root holding a monthly and a yearly
 * PurchaseInfoView, to final fields. inflate builds the tree and passes its root to bind, which
 * finds the two views by id and returns a binding only if both exist. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.meldalio.logbook.feature.purchasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.purchasing.PurchaseInfoView;
import com.meldalio.logbook.feature.purchasing.R;

public final class FragmentGooglePlaySubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PurchaseInfoView joinNowProMonthly;

  @NonNull
  public final PurchaseInfoView joinNowProYearly;

  private FragmentGooglePlaySubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull PurchaseInfoView joinNowProMonthly, @NonNull PurchaseInfoView joinNowProYearly) {
    this.rootView = rootView;
    this.joinNowProMonthly = joinNowProMonthly;
    this.joinNowProYearly = joinNowProYearly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGooglePlaySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached, with no parent to supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooglePlaySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind expects, rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_google_play_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGooglePlaySubscriptionsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The monthly view is checked first, so if both are absent only joinNowProMonthly is named.
      id = R.id.joinNowProMonthly;
      PurchaseInfoView joinNowProMonthly = ViewBindings.findChildViewById(rootView, id);
      if (joinNowProMonthly == null) {
        break missingId;
      }

      id = R.id.joinNowProYearly;
      PurchaseInfoView joinNowProYearly = ViewBindings.findChildViewById(rootView, id);
      if (joinNowProYearly == null) {
        break missingId;
      }

      return new FragmentGooglePlaySubscriptionsBinding((LinearLayout) rootView, joinNowProMonthly,
          joinNowProYearly);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
