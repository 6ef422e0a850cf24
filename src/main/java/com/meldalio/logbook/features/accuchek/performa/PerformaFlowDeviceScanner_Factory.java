/*
 * Builds PerformaFlowDeviceScanner objects for Dagger from an LeScanner provider and a
 * ResourceProvider provider. get resolves both and hands them to newInstance, so each call returns
 * a new scanner. create simply wraps the constructor.
 */
package com.meldalio.logbook.features.accuchek.performa;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformaFlowDeviceScanner_Factory implements Factory<PerformaFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PerformaFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PerformaFlowDeviceScanner get() {
    // The scanner provider is resolved first. If it throws, the resource provider is never called.
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static PerformaFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PerformaFlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  public static PerformaFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    return new PerformaFlowDeviceScanner(leScanner, resourceProvider);
  }
}
