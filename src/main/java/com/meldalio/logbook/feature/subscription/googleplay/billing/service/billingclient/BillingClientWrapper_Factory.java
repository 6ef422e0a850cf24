/*
 * Assembles a BillingClientWrapper from a BillingClientConnector and a BillingClientHolder, each
 * taken from its provider when get runs. The wrapper it yields is the first dependency that
 * BillingService_Factory takes. Together they form the chain context to holder, then connector
 * plus holder to wrapper, then wrapper plus IO scope to service.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class BillingClientWrapper_Factory implements Factory<BillingClientWrapper> {
  private final Provider<BillingClientConnector> billingClientConnectorProvider;

  private final Provider<BillingClientHolder> billingClientHolderProvider;

  public BillingClientWrapper_Factory(
      Provider<BillingClientConnector> billingClientConnectorProvider,
      Provider<BillingClientHolder> billingClientHolderProvider) {
    this.billingClientConnectorProvider = billingClientConnectorProvider;
    this.billingClientHolderProvider = billingClientHolderProvider;
  }

  @Override
  public BillingClientWrapper get() {
    // The connector is fetched before the holder, but the two provider calls are independent, so
    // swapping them only changes the order in which their own dependencies are built.
    return newInstance(billingClientConnectorProvider.get(), billingClientHolderProvider.get());
  }

  public static BillingClientWrapper_Factory create(
      Provider<BillingClientConnector> billingClientConnectorProvider,
      Provider<BillingClientHolder> billingClientHolderProvider) {
    return new BillingClientWrapper_Factory(billingClientConnectorProvider, billingClientHolderProvider);
  }

  public static BillingClientWrapper newInstance(BillingClientConnector billingClientConnector,
      BillingClientHolder billingClientHolder) {
    return new BillingClientWrapper(billingClientConnector, billingClientHolder);
  }
}
