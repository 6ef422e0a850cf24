/*
 * Builds PayorOfferingSyncService objects from three providers: an HTTP service, an
 * enabled-feature provider and an order store. get() resolves all three and hands them to
 * newInstance, which calls the service constructor, so each get() produces a new service. create()
 * and the constructor only store the providers, so no dependency is resolved until get() is
 * called.
 */
package com.meldalio.logbook.common.payoroffering;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayorOfferingSyncService_Factory implements Factory<PayorOfferingSyncService> {
  private final Provider<PayorOfferingHttpService> payorOfferingHttpServiceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<PayorOfferingOrderStore> payorOfferingOrderStoreProvider;

  public PayorOfferingSyncService_Factory(
      Provider<PayorOfferingHttpService> payorOfferingHttpServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<PayorOfferingOrderStore> payorOfferingOrderStoreProvider) {
    this.payorOfferingHttpServiceProvider = payorOfferingHttpServiceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.payorOfferingOrderStoreProvider = payorOfferingOrderStoreProvider;
  }

  @Override
  public PayorOfferingSyncService get() {
    // Java evaluates arguments left to right, so the HTTP service provider is asked first and the
    // order store provider last; if one provider throws, the providers after it are never called.
    return newInstance(payorOfferingHttpServiceProvider.get(), enabledFeatureProvider.get(), payorOfferingOrderStoreProvider.get());
  }

  public static PayorOfferingSyncService_Factory create(
      Provider<PayorOfferingHttpService> payorOfferingHttpServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<PayorOfferingOrderStore> payorOfferingOrderStoreProvider) {
    return new PayorOfferingSyncService_Factory(payorOfferingHttpServiceProvider, enabledFeatureProvider, payorOfferingOrderStoreProvider);
  }

  public static PayorOfferingSyncService newInstance(
      PayorOfferingHttpService payorOfferingHttpService, EnabledFeatureProvider enabledFeatureProvider,
      PayorOfferingOrderStore payorOfferingOrderStore) {
    return new PayorOfferingSyncService(payorOfferingHttpService, enabledFeatureProvider, payorOfferingOrderStore);
  }
}
