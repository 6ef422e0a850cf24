/*
 * Builds InstantFlowDeviceScanner objects from a LeScanner and a ResourceProvider, each obtained
 * through an injected provider. get resolves both on every call and passes them to newInstance,
 * the only place that calls the scanner constructor. create is a static shortcut for the
 * constructor.
 */
package com.meldalio.logbook.features.accuchek.instant;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantFlowDeviceScanner_Factory implements Factory<InstantFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public InstantFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InstantFlowDeviceScanner get() {
    // The scanner provider is queried before the resource provider, so if it throws, the second is
    // never asked.
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static InstantFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new InstantFlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  public static InstantFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    return new InstantFlowDeviceScanner(leScanner, resourceProvider);
  }
}
