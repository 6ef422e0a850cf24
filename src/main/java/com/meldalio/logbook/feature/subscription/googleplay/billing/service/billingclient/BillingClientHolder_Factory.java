/*
 * Creates BillingClientHolder objects from an Android Context that get fetches from the injected
 * provider on each call, so every holder receives whatever Context that provider returns at that
 * moment.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient;

import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class BillingClientHolder_Factory implements Factory<BillingClientHolder> {
  private final Provider<Context> contextProvider;

  public BillingClientHolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientHolder get() {
    return newInstance(contextProvider.get());
  }

  public static BillingClientHolder_Factory create(Provider<Context> contextProvider) {
    return new BillingClientHolder_Factory(contextProvider);
  }

  public static BillingClientHolder newInstance(Context context) {
    return new BillingClientHolder(context);
  }
}
