package com.meldalio.logbook.common.device.nfc;

import android.nfc.NfcAdapter;

import zt.d_2;
import zt.g_2;

/**
 * Each get() wraps whatever NfcAdapter the holder yields at that moment in a new
 * IsNfcEnabledUseCase.
 */
public final class IsNfcEnabledUseCase_Factory implements d_2<IsNfcEnabledUseCase> {
  private final g_2<NfcAdapter> nfcAdapterProvider;

  private IsNfcEnabledUseCase_Factory(g_2<NfcAdapter> nfcAdapterProvider) {
    this.nfcAdapterProvider = nfcAdapterProvider;
  }

  @Override
  public IsNfcEnabledUseCase get() {
    return newInstance(nfcAdapterProvider.get());
  }

  public static IsNfcEnabledUseCase_Factory create(g_2<NfcAdapter> nfcAdapterProvider) {
    return new IsNfcEnabledUseCase_Factory(nfcAdapterProvider);
  }

  /**
   * Passes the adapter through without any check.
   */
  public static IsNfcEnabledUseCase newInstance(NfcAdapter nfcAdapter) {
    return new IsNfcEnabledUseCase(nfcAdapter);
  }
}
