package com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import inject.Factory;
import inject.Provider2;

/**
 * Builds PerformaFlowDeviceScanner from an LE scanner, resources and a coroutine dispatcher
 * provider. Each get() resolves all three and constructs a new scanner.
 */
public final class PerformaFlowDeviceScanner_Factory implements Factory<PerformaFlowDeviceScanner> {
  private final Provider2<LeScanner> leScannerProvider;

  private final Provider2<ResourceProvider> resourceProvider;

  private final Provider2<DispatcherProvider> dispatcherProvider;

  private PerformaFlowDeviceScanner_Factory(Provider2<LeScanner> leScannerProvider,
      Provider2<ResourceProvider> resourceProvider,
      Provider2<DispatcherProvider> dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PerformaFlowDeviceScanner get() {
    return newInstance(leScannerProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static PerformaFlowDeviceScanner_Factory create(Provider2<LeScanner> leScannerProvider,
      Provider2<ResourceProvider> resourceProvider,
      Provider2<DispatcherProvider> dispatcherProvider) {
    return new PerformaFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  /**
   * Direct path for callers already holding the three dependencies; they are passed through
   * unchanged.
   */
  public static PerformaFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new PerformaFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
