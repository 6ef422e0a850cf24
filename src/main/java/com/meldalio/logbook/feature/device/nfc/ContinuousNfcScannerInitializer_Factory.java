package com.meldalio.logbook.feature.device.nfc;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new ContinuousNfcScannerInitializer around what the held g_2 returns at that
 * moment. No instance is kept.
 */
public final class ContinuousNfcScannerInitializer_Factory implements d_2<ContinuousNfcScannerInitializer> {
  private final g_2<ContinuousNfcScanner> continuousNfcScannerProvider;

  private ContinuousNfcScannerInitializer_Factory(
      g_2<ContinuousNfcScanner> continuousNfcScannerProvider) {
    this.continuousNfcScannerProvider = continuousNfcScannerProvider;
  }

  @Override
  public ContinuousNfcScannerInitializer get() {
    return newInstance(continuousNfcScannerProvider.get());
  }

  public static ContinuousNfcScannerInitializer_Factory create(
      g_2<ContinuousNfcScanner> continuousNfcScannerProvider) {
    return new ContinuousNfcScannerInitializer_Factory(continuousNfcScannerProvider);
  }

  /**
   * Direct path for callers that already hold a ContinuousNfcScanner.
   */
  public static ContinuousNfcScannerInitializer newInstance(
      ContinuousNfcScanner continuousNfcScanner) {
    return new ContinuousNfcScannerInitializer(continuousNfcScanner);
  }
}
