package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient;

import android.content.Context;

import zt.d_2;
import zt.g_2;

/**
 * Each get() fetches a Context from the provider and wraps it in a new BillingClientHolder. The
 * provider must yield a Context, or the cast fails.
 */
public final class BillingClientHolder_Factory implements d_2 {
  private final g_2 contextProvider;

  private BillingClientHolder_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BillingClientHolder_Factory create(g_2 contextProvider) {
    return new BillingClientHolder_Factory(contextProvider);
  }

  public static BillingClientHolder newInstance(Context context) {
    return new BillingClientHolder(context);
  }

  @Override
  public BillingClientHolder get() {
    return newInstance((Context) contextProvider.get());
  }
}
