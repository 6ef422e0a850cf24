/*
 * Builds BillingService objects for Dagger from a BillingClientWrapper and an IoCoroutineScope,
 * each taken from its own provider. create() only stores the two providers, and nothing is
 * resolved until get() is called.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient.BillingClientWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingService_Factory implements Factory {
  private final Provider billingClientWrapperProvider;

  private final Provider ioCoroutineScopeProvider;

  private BillingService_Factory(Provider billingClientWrapperProvider,
      Provider ioCoroutineScopeProvider) {
    this.billingClientWrapperProvider = billingClientWrapperProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  /**
   * Only stores the providers without calling them, so building the factory never builds any
   * dependency.
   */
  public static BillingService_Factory create(
      Provider billingClientWrapperProvider,
      Provider ioCoroutineScopeProvider) {
    return new BillingService_Factory(billingClientWrapperProvider, ioCoroutineScopeProvider);
  }

  public static BillingService newInstance(BillingClientWrapper billingClientWrapper,
      IoCoroutineScope ioCoroutineScope) {
    return new BillingService(billingClientWrapper, ioCoroutineScope);
  }

  @Override
  public BillingService get() {
    // Each call resolves both providers again and returns a new BillingService; a provider that
    // yields another type fails here with ClassCastException.
    return newInstance((BillingClientWrapper) billingClientWrapperProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }
}
