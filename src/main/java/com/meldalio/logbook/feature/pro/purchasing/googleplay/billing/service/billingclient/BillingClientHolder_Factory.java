/*
 * Builds a BillingClientHolder from a Context. get() takes that Context from the stored provider
 * on every call and returns a new holder, while newInstance() accepts a Context the caller already
 * has.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingClientHolder_Factory implements Factory {
  private final Provider contextProvider;

  private BillingClientHolder_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BillingClientHolder_Factory create(Provider contextProvider) {
    return new BillingClientHolder_Factory(contextProvider);
  }

  public static BillingClientHolder newInstance(Context context) {
    return new BillingClientHolder(context);
  }

  @Override
  public BillingClientHolder get() {
    // If the provider yields something other than a Context, the cast throws ClassCastException
    // here.
    return newInstance((Context) contextProvider.get());
  }
}
