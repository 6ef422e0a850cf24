/*
 * Produces ContourFlowDeviceScanner for Dagger from an LeScanner, a ResourceProvider and a
 * DispatcherProvider; get() resolves all three, and newInstance passes them to the constructor in
 * that order.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContourFlowDeviceScanner_Factory implements Factory<ContourFlowDeviceScanner> {
  /**
   * Supplies the Bluetooth LE scanner handed to the device scanner; it is resolved only when get()
   * runs.
   */
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the coroutine dispatchers handed to the scanner; this factory picks no threads
   * itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private ContourFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
                                           Provider<ResourceProvider> resourceProvider,
                                           Provider<DispatcherProvider> dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContourFlowDeviceScanner get() {
    // Every get() returns a new scanner; if any of the three Providers throws, no scanner is
    // created.
    return newInstance(leScannerProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static ContourFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
                                                        Provider<ResourceProvider> resourceProvider,
                                                        Provider<DispatcherProvider> dispatcherProvider) {
    return new ContourFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold all three values and need no Providers.
   */
  public static ContourFlowDeviceScanner newInstance(LeScanner leScanner,
                                                     ResourceProvider resourceProvider,
                                                     DispatcherProvider dispatcherProvider) {
    return new ContourFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
