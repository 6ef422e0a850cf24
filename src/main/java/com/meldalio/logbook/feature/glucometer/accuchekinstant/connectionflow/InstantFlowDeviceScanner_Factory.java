/*
 * Supplies InstantFlowDeviceScanner instances by taking an LeScanner, a ResourceProvider and a
 * DispatcherProvider from three providers and passing them to the constructor in that order
 * through newInstance. Every get call builds a new scanner.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstantFlowDeviceScanner_Factory implements Factory {
  private final Provider leScannerProvider;

  private final Provider resourceProvider;

  private final Provider dispatcherProvider;

  private InstantFlowDeviceScanner_Factory(Provider leScannerProvider,
      Provider resourceProvider,
      Provider dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstantFlowDeviceScanner get() {
    // The raw Provider fields carry no type, so a wrongly bound provider only fails here with
    // ClassCastException. The scanner provider is called first and the dispatcher provider last.
    return newInstance((LeScanner) leScannerProvider.get(), (ResourceProvider) resourceProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static InstantFlowDeviceScanner_Factory create(Provider leScannerProvider,
      Provider resourceProvider,
      Provider dispatcherProvider) {
    return new InstantFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  public static InstantFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new InstantFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
