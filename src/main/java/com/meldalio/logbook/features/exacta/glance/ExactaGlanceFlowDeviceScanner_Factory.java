/*
 * Creates ExactaGlanceFlowDeviceScanner objects from an LeScanner and a ResourceProvider. get asks
 * both Providers for a value, LeScanner first, and passes the results to newInstance, which calls
 * the scanner's constructor.
 */
package com.meldalio.logbook.features.exacta.glance;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is registered with Dagger as the Provider of ExactaGlanceFlowDeviceScanner.
 */
public final class ExactaGlanceFlowDeviceScanner_Factory implements Factory<ExactaGlanceFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ExactaGlanceFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // The Providers are stored without being called, so the LeScanner is not requested until get
    // runs.
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ExactaGlanceFlowDeviceScanner get() {
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static ExactaGlanceFlowDeviceScanner_Factory create(
      Provider<LeScanner> leScannerProvider, Provider<ResourceProvider> resourceProvider) {
    return new ExactaGlanceFlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  /**
   * Callers can use this method to build the scanner from objects they already hold, without going
   * through the Providers.
   */
  public static ExactaGlanceFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    return new ExactaGlanceFlowDeviceScanner(leScanner, resourceProvider);
  }
}
