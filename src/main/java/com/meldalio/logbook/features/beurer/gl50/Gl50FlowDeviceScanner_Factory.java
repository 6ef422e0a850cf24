/*
 * Supplies Gl50FlowDeviceScanner objects to Dagger from an LeScanner Provider and a
 * ResourceProvider Provider. get() resolves both on every call and builds the scanner through
 * newInstance; create only keeps the two Providers.
 */
package com.meldalio.logbook.features.beurer.gl50;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Gl50FlowDeviceScanner_Factory implements Factory<Gl50FlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public Gl50FlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Gl50FlowDeviceScanner get() {
    // LeScanner is requested first; if that provider throws, the ResourceProvider is never asked.
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static Gl50FlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new Gl50FlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  public static Gl50FlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    // Direct construction for callers that already hold both dependencies.
    return new Gl50FlowDeviceScanner(leScanner, resourceProvider);
  }
}
