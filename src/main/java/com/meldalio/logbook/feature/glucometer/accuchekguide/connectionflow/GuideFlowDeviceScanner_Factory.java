/*
 * Supplies GuideFlowDeviceScanner objects built from an LeScanner, a ResourceProvider and a
 * DispatcherProvider. create() stores one Provider for each, and every get() pulls all three,
 * casts them and passes them through newInstance() to the constructor.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuideFlowDeviceScanner_Factory implements Factory {
  private final Provider leScannerProvider;

  private final Provider resourceProvider;

  private final Provider dispatcherProvider;

  private GuideFlowDeviceScanner_Factory(Provider leScannerProvider,
      Provider resourceProvider,
      Provider dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GuideFlowDeviceScanner get() {
    // Each call builds a new scanner; whether the LeScanner underneath is shared depends on what
    // its Provider returns, and a wrongly typed value makes its cast throw ClassCastException.
    return newInstance((LeScanner) leScannerProvider.get(), (ResourceProvider) resourceProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static GuideFlowDeviceScanner_Factory create(Provider leScannerProvider,
      Provider resourceProvider,
      Provider dispatcherProvider) {
    return new GuideFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  public static GuideFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new GuideFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
