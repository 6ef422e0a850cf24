/*
 * Builds GuideMeFlowDeviceScanner objects for Dagger from three providers: an LE scanner, a
 * resource provider and a coroutine dispatcher provider. Create stores them, and each get call
 * resolves them and passes them to newInstance, which calls the scanner's constructor.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuideMeFlowDeviceScanner_Factory implements Factory<GuideMeFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Only stores the providers. Nothing is resolved until get, so a null provider fails there, not
   * here.
   */
  private GuideMeFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GuideMeFlowDeviceScanner get() {
    // The providers are resolved left to right on every call. If one throws, the later ones are
    // not asked. Whether two scanners share an LeScanner depends on that provider's scoping.
    return newInstance(leScannerProvider.get(), resourceProvider.get(), dispatcherProvider.get());
  }

  public static GuideMeFlowDeviceScanner_Factory create(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GuideMeFlowDeviceScanner_Factory(leScannerProvider, resourceProvider, dispatcherProvider);
  }

  public static GuideMeFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    return new GuideMeFlowDeviceScanner(leScanner, resourceProvider, dispatcherProvider);
  }
}
