/*
 * Supplies AvivaFlowDeviceScanner objects to Dagger. On every get() it resolves a LeScanner
 * Provider and a ResourceProvider Provider and passes both to newInstance, which calls the
 * constructor. create is a static form of the constructor, and nothing is cached, so each get()
 * builds a new scanner.
 */
package com.meldalio.logbook.features.accuchek.aviva;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvivaFlowDeviceScanner_Factory implements Factory<AvivaFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AvivaFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * A null Provider given to the constructor surfaces here as a NullPointerException.
   */
  @Override
  public AvivaFlowDeviceScanner get() {
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static AvivaFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AvivaFlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  public static AvivaFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    return new AvivaFlowDeviceScanner(leScanner, resourceProvider);
  }
}
