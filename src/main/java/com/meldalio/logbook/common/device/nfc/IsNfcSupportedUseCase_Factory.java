/*
 * Creates IsNfcSupportedUseCase instances for Dagger from a single NfcScanner provider. get
 * resolves the scanner each time, and newInstance builds the use case from it.
 */
package com.meldalio.logbook.common.device.nfc;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNfcSupportedUseCase_Factory implements Factory<IsNfcSupportedUseCase> {
  private final Provider<NfcScanner> nfcScannerProvider;

  /**
   * Only create reaches this constructor, and the provider stays unresolved until get runs.
   */
  private IsNfcSupportedUseCase_Factory(Provider<NfcScanner> nfcScannerProvider) {
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public IsNfcSupportedUseCase get() {
    return newInstance(nfcScannerProvider.get());
  }

  public static IsNfcSupportedUseCase_Factory create(Provider<NfcScanner> nfcScannerProvider) {
    return new IsNfcSupportedUseCase_Factory(nfcScannerProvider);
  }

  public static IsNfcSupportedUseCase newInstance(NfcScanner nfcScanner) {
    return new IsNfcSupportedUseCase(nfcScanner);
  }
}
