/*
 * Supplies PerformaFlowDeviceScanner objects from a Bluetooth LE scanner, a resource provider and
 * a coroutine dispatcher provider. get resolves the three providers in that order on every call
 * and passes them to newInstance, which calls the scanner's constructor. Each get therefore
 * returns a new scanner object.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PerformaFlowDeviceScanner_Factory implements Factory<PerformaFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private PerformaFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PerformaFlowDeviceScanner get() {
    // No caching happens here. Whether scanners share the LE scanner or the dispatchers depends
    // only on how those providers are bound.
    return newInstance(leScannerProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static PerformaFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PerformaFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  /**
   * Builds the scanner from resolved values without touching any provider.
   */
  public static PerformaFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new PerformaFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
