/*
 * Creates ReliOnPlatinumFlowDeviceScanner objects from an LeScanner and a ResourceProvider. get
 * asks both Providers for a value, LeScanner first, and passes the results to newInstance, which
 * calls the scanner's constructor.
 */
package com.meldalio.logbook.features.relion.platinum;

import com.meldalio.bluecandy.core.scanning.LeScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is registered with Dagger as the Provider of ReliOnPlatinumFlowDeviceScanner.
 */
public final class ReliOnPlatinumFlowDeviceScanner_Factory implements Factory<ReliOnPlatinumFlowDeviceScanner> {
  private final Provider<LeScanner> leScannerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReliOnPlatinumFlowDeviceScanner_Factory(Provider<LeScanner> leScannerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // The Providers are stored without being called, so the LeScanner is not requested until get
    // runs.
    this.leScannerProvider = leScannerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReliOnPlatinumFlowDeviceScanner get() {
    return newInstance(leScannerProvider.get(), resourceProvider.get());
  }

  public static ReliOnPlatinumFlowDeviceScanner_Factory create(
      Provider<LeScanner> leScannerProvider, Provider<ResourceProvider> resourceProvider) {
    return new ReliOnPlatinumFlowDeviceScanner_Factory(leScannerProvider, resourceProvider);
  }

  /**
   * Callers can use this method to build the scanner from objects they already hold, without going
   * through the Providers.
   */
  public static ReliOnPlatinumFlowDeviceScanner newInstance(LeScanner leScanner,
      ResourceProvider resourceProvider) {
    return new ReliOnPlatinumFlowDeviceScanner(leScanner, resourceProvider);
  }
}
