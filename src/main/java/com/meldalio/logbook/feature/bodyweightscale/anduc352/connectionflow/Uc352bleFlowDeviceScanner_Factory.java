/*
 * Dagger factory for Uc352bleFlowDeviceScanner, which needs an LeScanner, a ResourceProvider and a
 * DispatcherProvider. create stores the three raw providers, and each get reads them in that
 * order, casts them, and builds a new scanner through newInstance.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Uc352bleFlowDeviceScanner_Factory implements Factory {
  private final Provider leScannerProvider;

  private final Provider resourceProvider;

  private final Provider dispatcherProvider;

  private Uc352bleFlowDeviceScanner_Factory(Provider leScannerProvider,
      Provider resourceProvider,
      Provider dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Uc352bleFlowDeviceScanner get() {
    // Asks every provider again on each call, so the lifetime of the LeScanner and dispatchers
    // depends on the providers' scoping. A wrongly bound provider throws ClassCastException here.
    return newInstance((LeScanner) leScannerProvider.get(), (ResourceProvider) resourceProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static Uc352bleFlowDeviceScanner_Factory create(Provider leScannerProvider,
      Provider resourceProvider,
      Provider dispatcherProvider) {
    // All three parameters are raw Providers, so a swapped argument order still compiles and fails
    // only at get.
    return new Uc352bleFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  public static Uc352bleFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new Uc352bleFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
