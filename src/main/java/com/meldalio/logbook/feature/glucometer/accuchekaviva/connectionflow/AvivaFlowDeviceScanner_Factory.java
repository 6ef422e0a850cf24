/*
 * Supplies AvivaFlowDeviceScanner objects through Dagger's Factory interface, combining an
 * LeScanner, a ResourceProvider and a DispatcherProvider. create stores the three providers. Each
 * get call resolves them and passes the values to newInstance, producing a new scanner every time.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvivaFlowDeviceScanner_Factory implements Factory<AvivaFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private AvivaFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AvivaFlowDeviceScanner get() {
    // Providers are resolved in constructor order, the LeScanner first and the dispatcher last.
    // Callers with ready dependencies can call newInstance directly and skip this step.
    return newInstance(leScannerProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static AvivaFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AvivaFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  public static AvivaFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new AvivaFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
