/*
 * Builds Uc352bleFlowDeviceScanner objects for Dagger from a LeScanner provider and a
 * ResourceProvider provider. The constructor and create only store the two handles, and get()
 * resolves them through newInstance.
 */
package com.meldalio.logbook.features.and.uc352ble;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Uc352bleFlowDeviceScanner_Factory implements Factory<Uc352bleFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public Uc352bleFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Uc352bleFlowDeviceScanner get() {
    // LeScanner is resolved before ResourceProvider; if either throws, no scanner is built. Each
    // call returns a new scanner object.
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static Uc352bleFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new Uc352bleFlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  public static Uc352bleFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    return new Uc352bleFlowDeviceScanner(leScanner, resourceProvider);
  }
}
