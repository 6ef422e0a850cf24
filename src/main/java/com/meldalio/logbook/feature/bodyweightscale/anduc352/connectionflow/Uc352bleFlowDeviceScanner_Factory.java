package com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() fetches the scanner, resource provider and dispatcher provider and builds a new
 * Uc352bleFlowDeviceScanner.
 */
public final class Uc352bleFlowDeviceScanner_Factory implements d_2 {
  private final g_2 leScannerProvider;

  private final g_2 resourceProvider;

  private final g_2 dispatcherProvider;

  private Uc352bleFlowDeviceScanner_Factory(g_2 leScannerProvider,
      g_2 resourceProvider,
      g_2 dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Uc352bleFlowDeviceScanner get() {
    // Dependencies are fetched in argument order. A cast throws ClassCastException if a dependency
    // yields a different type.
    return newInstance((LeScanner) leScannerProvider.get(), (ResourceProvider) resourceProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static Uc352bleFlowDeviceScanner_Factory create(g_2 leScannerProvider,
      g_2 resourceProvider,
      g_2 dispatcherProvider) {
    return new Uc352bleFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  public static Uc352bleFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new Uc352bleFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
