/*
 * Builds MobileFlowDeviceScanner objects for Dagger from an LeScanner provider and a
 * ResourceProvider provider. get resolves both and passes them to newInstance, so each call
 * creates a new scanner. create is a static route to the same constructor.
 */
package com.meldalio.logbook.features.accuchek.mobile;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileFlowDeviceScanner_Factory implements Factory<MobileFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MobileFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MobileFlowDeviceScanner get() {
    // The scanner provider is queried before the resource provider. If the first throws, the
    // second is never called.
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static MobileFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MobileFlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  public static MobileFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    return new MobileFlowDeviceScanner(leScanner, resourceProvider);
  }
}
