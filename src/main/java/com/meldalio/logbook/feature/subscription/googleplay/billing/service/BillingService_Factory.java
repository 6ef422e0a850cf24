/*
 * Builds BillingService instances for dependency injection. The factory keeps the two providers it
 * was constructed with, and each get call asks both providers for a value and passes them to the
 * BillingService constructor through newInstance. The static create and newInstance methods are
 * entry points for wiring code that holds either providers or ready-made dependencies.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service;

import dagger.internal.Provider;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient.BillingClientWrapper;

import dagger.internal.Factory;

public final class BillingService_Factory implements Factory<BillingService> {
  private final Provider<BillingClientWrapper> billingClientWrapperProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public BillingService_Factory(Provider<BillingClientWrapper> billingClientWrapperProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.billingClientWrapperProvider = billingClientWrapperProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public BillingService get() {
    // Nothing here caches the result, so each call builds a new BillingService unless the
    // surrounding component scopes this factory.
    return newInstance(billingClientWrapperProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static BillingService_Factory create(
      Provider<BillingClientWrapper> billingClientWrapperProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new BillingService_Factory(billingClientWrapperProvider, ioCoroutineScopeProvider);
  }

  public static BillingService newInstance(BillingClientWrapper billingClientWrapper,
      IoCoroutineScope ioCoroutineScope) {
    return new BillingService(billingClientWrapper, ioCoroutineScope);
  }
}
