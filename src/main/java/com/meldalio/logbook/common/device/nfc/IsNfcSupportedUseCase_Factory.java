package com.meldalio.logbook.common.device.nfc;

import zt.d_2;
import zt.g_2;

/**
 * Depends on NfcScanner rather than NfcAdapter. A new use case is made on every get().
 */
public final class IsNfcSupportedUseCase_Factory implements d_2<IsNfcSupportedUseCase> {
  private final g_2<NfcScanner> nfcScannerProvider;

  private IsNfcSupportedUseCase_Factory(g_2<NfcScanner> nfcScannerProvider) {
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public IsNfcSupportedUseCase get() {
    return newInstance(nfcScannerProvider.get());
  }

  public static IsNfcSupportedUseCase_Factory create(g_2<NfcScanner> nfcScannerProvider) {
    return new IsNfcSupportedUseCase_Factory(nfcScannerProvider);
  }

  public static IsNfcSupportedUseCase newInstance(NfcScanner nfcScanner) {
    return new IsNfcSupportedUseCase(nfcScanner);
  }
}
