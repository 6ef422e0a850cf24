/*
 * Supplies GuideMeFlowDeviceScanner objects to Dagger. Every get() resolves a LeScanner Provider
 * and a ResourceProvider Provider and passes both to newInstance, which calls the constructor.
 * create mirrors the constructor, and no instance is cached, so each get() produces a new scanner.
 */
package com.meldalio.logbook.features.accuchek.guideme;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideMeFlowDeviceScanner_Factory implements Factory<GuideMeFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GuideMeFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * A null Provider passed to the constructor fails here with NullPointerException rather than at
   * construction.
   */
  @Override
  public GuideMeFlowDeviceScanner get() {
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static GuideMeFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GuideMeFlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  public static GuideMeFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    return new GuideMeFlowDeviceScanner(leScanner, resourceProvider);
  }
}
