/*
 * Builds GlucometerBonder objects for Dagger, each given a LeScanner fetched from the stored
 * provider at the moment get is called. newInstance lets a caller pass a scanner directly instead.
 */
package com.meldalio.dataconnections.glucometer.bonding;

import com.meldalio.bluecandy.core.scanning.LeScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlucometerBonder_Factory implements Factory<GlucometerBonder> {
  private final Provider<LeScanner> leScannerProvider;

  public GlucometerBonder_Factory(Provider<LeScanner> leScannerProvider) {
    this.leScannerProvider = leScannerProvider;
  }

  @Override
  public GlucometerBonder get() {
    return newInstance(leScannerProvider.get());
  }

  public static GlucometerBonder_Factory create(Provider<LeScanner> leScannerProvider) {
    return new GlucometerBonder_Factory(leScannerProvider);
  }

  public static GlucometerBonder newInstance(LeScanner leScanner) {
    return new GlucometerBonder(leScanner);
  }
}
