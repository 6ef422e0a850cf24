/*
 * Builds DefaultNfcScanner from the platform NfcAdapter and an IoCoroutineScope, each drawn from
 * its provider when get runs. create only stores the providers, and newInstance is the direct path
 * when both values are already at hand.
 */
package com.meldalio.logbook.feature.device.nfc;

import android.nfc.NfcAdapter;

import com.meldalio.async.coroutine.IoCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultNfcScanner_Factory implements Factory<DefaultNfcScanner> {
  private final Provider<NfcAdapter> nfcAdapterProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public DefaultNfcScanner_Factory(Provider<NfcAdapter> nfcAdapterProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.nfcAdapterProvider = nfcAdapterProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public DefaultNfcScanner get() {
    // No null check is made here, so on a device without NFC the scanner receives whatever the
    // adapter provider yields.
    return newInstance(nfcAdapterProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static DefaultNfcScanner_Factory create(Provider<NfcAdapter> nfcAdapterProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new DefaultNfcScanner_Factory(nfcAdapterProvider, ioCoroutineScopeProvider);
  }

  public static DefaultNfcScanner newInstance(NfcAdapter nfcAdapter,
      IoCoroutineScope ioCoroutineScope) {
    return new DefaultNfcScanner(nfcAdapter, ioCoroutineScope);
  }
}
