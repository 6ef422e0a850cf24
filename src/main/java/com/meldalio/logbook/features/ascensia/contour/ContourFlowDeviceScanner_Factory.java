/*
 * Supplies ContourFlowDeviceScanner objects to Dagger from two Providers, an LeScanner and a
 * ResourceProvider. On each get() call it resolves both and passes them to newInstance, which
 * calls the constructor. create only stores the Providers.
 */
package com.meldalio.logbook.features.ascensia.contour;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContourFlowDeviceScanner_Factory implements Factory<ContourFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ContourFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContourFlowDeviceScanner get() {
    // The LeScanner provider is called first; if it throws, the ResourceProvider is never asked
    // and no scanner is built.
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static ContourFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ContourFlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  public static ContourFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    // Direct path for callers that already hold both objects; no Provider is involved.
    return new ContourFlowDeviceScanner(leScanner, resourceProvider);
  }
}
