/*
 * Supplies ContinuousNfcScannerInitializer to the Dagger graph, wrapping the one
 * ContinuousNfcScanner dependency it needs. create keeps the Provider holder, get resolves it, and
 * newInstance passes the result to the initializer constructor.
 */
package com.meldalio.logbook.feature.device.nfc;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new ContinuousNfcScannerInitializer around what the held Provider returns at that
 * moment. No instance is kept.
 */
public final class ContinuousNfcScannerInitializer_Factory implements Factory<ContinuousNfcScannerInitializer> {
  private final Provider<ContinuousNfcScanner> continuousNfcScannerProvider;

  private ContinuousNfcScannerInitializer_Factory(
      Provider<ContinuousNfcScanner> continuousNfcScannerProvider) {
    this.continuousNfcScannerProvider = continuousNfcScannerProvider;
  }

  @Override
  public ContinuousNfcScannerInitializer get() {
    // Resolves the holder on every call, so whether two initializers share a scanner depends on
    // how ContinuousNfcScanner is bound.
    return newInstance(continuousNfcScannerProvider.get());
  }

  public static ContinuousNfcScannerInitializer_Factory create(
      Provider<ContinuousNfcScanner> continuousNfcScannerProvider) {
    return new ContinuousNfcScannerInitializer_Factory(continuousNfcScannerProvider);
  }

  public static ContinuousNfcScannerInitializer newInstance(
      ContinuousNfcScanner continuousNfcScanner) {
    return new ContinuousNfcScannerInitializer(continuousNfcScanner);
  }
}
