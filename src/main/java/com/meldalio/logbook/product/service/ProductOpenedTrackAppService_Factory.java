/*
 * Builds ProductOpenedTrackAppService objects for Dagger from one AppActivationObserver provider.
 * create stores the provider, and each get() resolves it, casts it and passes it to newInstance,
 * which constructs a new service every time.
 */
package com.meldalio.logbook.product.service;

import com.meldalio.appobservation.AppActivationObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductOpenedTrackAppService_Factory implements Factory {
  private final Provider appActivationObserverProvider;

  private ProductOpenedTrackAppService_Factory(
      Provider appActivationObserverProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
  }

  @Override
  public ProductOpenedTrackAppService get() {
    // A provider that yields something other than an AppActivationObserver fails here with a
    // ClassCastException.
    return newInstance((AppActivationObserver) appActivationObserverProvider.get());
  }

  public static ProductOpenedTrackAppService_Factory create(
      Provider appActivationObserverProvider) {
    return new ProductOpenedTrackAppService_Factory(appActivationObserverProvider);
  }

  public static ProductOpenedTrackAppService newInstance(
      AppActivationObserver appActivationObserver) {
    return new ProductOpenedTrackAppService(appActivationObserver);
  }
}
