/*
 * Builds BillingClientWrapper objects from a BillingClientConnector and a BillingClientHolder,
 * each taken from its own provider. BillingService_Factory casts its first provider's value to
 * BillingClientWrapper, and objects built here satisfy that cast.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingClientWrapper_Factory implements Factory {
  private final Provider billingClientConnectorProvider;

  private final Provider billingClientHolderProvider;

  private BillingClientWrapper_Factory(
      Provider billingClientConnectorProvider,
      Provider billingClientHolderProvider) {
    this.billingClientConnectorProvider = billingClientConnectorProvider;
    this.billingClientHolderProvider = billingClientHolderProvider;
  }

  /**
   * Both parameters are untyped Provider, so swapping them at the call site still compiles and
   * only fails when get() casts.
   */
  public static BillingClientWrapper_Factory create(
      Provider billingClientConnectorProvider,
      Provider billingClientHolderProvider) {
    return new BillingClientWrapper_Factory(billingClientConnectorProvider, billingClientHolderProvider);
  }

  public static BillingClientWrapper newInstance(BillingClientConnector billingClientConnector,
      BillingClientHolder billingClientHolder) {
    return new BillingClientWrapper(billingClientConnector, billingClientHolder);
  }

  @Override
  public BillingClientWrapper get() {
    // The connector is passed first and the holder second, matching the constructor. Both
    // providers are resolved again on every call, and a new wrapper is returned each time.
    return newInstance((BillingClientConnector) billingClientConnectorProvider.get(), (BillingClientHolder) billingClientHolderProvider.get());
  }
}
