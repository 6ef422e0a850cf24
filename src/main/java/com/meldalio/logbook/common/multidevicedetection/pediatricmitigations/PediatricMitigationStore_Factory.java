package com.meldalio.logbook.common.multidevicedetection.pediatricmitigations;

import zt.d_2;
import zt.g_2;

/**
 * Each get() asks for the PediatricSharedPrefs at call time and returns a new
 * PediatricMitigationStore.
 */
public final class PediatricMitigationStore_Factory implements d_2 {
  private final g_2 sharedPrefsProvider;

  private PediatricMitigationStore_Factory(
      g_2 sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PediatricMitigationStore get() {
    // The cast is checked only at runtime. Any other type throws ClassCastException here.
    return newInstance((PediatricSharedPrefs) sharedPrefsProvider.get());
  }

  public static PediatricMitigationStore_Factory create(
      g_2 sharedPrefsProvider) {
    return new PediatricMitigationStore_Factory(sharedPrefsProvider);
  }

  public static PediatricMitigationStore newInstance(PediatricSharedPrefs sharedPrefs) {
    return new PediatricMitigationStore(sharedPrefs);
  }
}
