/*
 * Dagger factory for IsNfcAvailableUseCase. get takes an NfcScanner from its provider on each call
 * and passes it to newInstance, and create is the static entry point that wraps a provider in a
 * new factory.
 */
package com.meldalio.logbook.common.device.nfc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNfcAvailableUseCase_Factory implements Factory<IsNfcAvailableUseCase> {
  private final Provider<NfcScanner> nfcScannerProvider;

  public IsNfcAvailableUseCase_Factory(Provider<NfcScanner> nfcScannerProvider) {
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public IsNfcAvailableUseCase get() {
    return newInstance(nfcScannerProvider.get());
  }

  public static IsNfcAvailableUseCase_Factory create(Provider<NfcScanner> nfcScannerProvider) {
    return new IsNfcAvailableUseCase_Factory(nfcScannerProvider);
  }

  public static IsNfcAvailableUseCase newInstance(NfcScanner nfcScanner) {
    return new IsNfcAvailableUseCase(nfcScanner);
  }
}
