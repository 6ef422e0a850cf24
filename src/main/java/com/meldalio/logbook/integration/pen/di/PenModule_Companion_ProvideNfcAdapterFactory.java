/*
 * Supplies the Android NfcAdapter for injection by resolving a Context and handing it to
 * PenModule.Companion.provideNfcAdapter.
 */
package com.meldalio.logbook.integration.pen.di;

import android.content.Context;
import android.nfc.NfcAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PenModule_Companion_ProvideNfcAdapterFactory implements Factory<NfcAdapter> {
  private final Provider<Context> contextProvider;

  public PenModule_Companion_ProvideNfcAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcAdapter get() {
    return provideNfcAdapter(contextProvider.get());
  }

  public static PenModule_Companion_ProvideNfcAdapterFactory create(
      Provider<Context> contextProvider) {
    return new PenModule_Companion_ProvideNfcAdapterFactory(contextProvider);
  }

  public static NfcAdapter provideNfcAdapter(Context context) {
    // The module's result is returned without a null check, so a null adapter from the module
    // reaches the consumer unchanged.
    return PenModule.Companion.provideNfcAdapter(context);
  }
}
