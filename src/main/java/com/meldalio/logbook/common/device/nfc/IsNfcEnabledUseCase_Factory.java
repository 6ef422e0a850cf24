/*
 * Creates IsNfcEnabledUseCase instances for Dagger from a provider of the platform NfcAdapter.
 * create stores the provider, get resolves it on every call, and newInstance passes the adapter to
 * the constructor.
 */
package com.meldalio.logbook.common.device.nfc;

import android.nfc.NfcAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNfcEnabledUseCase_Factory implements Factory<IsNfcEnabledUseCase> {
  private final Provider<NfcAdapter> nfcAdapterProvider;

  private IsNfcEnabledUseCase_Factory(Provider<NfcAdapter> nfcAdapterProvider) {
    this.nfcAdapterProvider = nfcAdapterProvider;
  }

  @Override
  public IsNfcEnabledUseCase get() {
    // Each call returns a new use case, and whatever the provider yields for the adapter is passed
    // through unchanged.
    return newInstance(nfcAdapterProvider.get());
  }

  public static IsNfcEnabledUseCase_Factory create(Provider<NfcAdapter> nfcAdapterProvider) {
    return new IsNfcEnabledUseCase_Factory(nfcAdapterProvider);
  }

  public static IsNfcEnabledUseCase newInstance(NfcAdapter nfcAdapter) {
    return new IsNfcEnabledUseCase(nfcAdapter);
  }
}
