package com.meldalio.logbook.common.connectionflow.shared.store;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessfulConnectionStore_Factory implements d_2 {
  private final g_2 sharedPreferencesProvider;

  private SuccessfulConnectionStore_Factory(g_2 sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SuccessfulConnectionStore get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static SuccessfulConnectionStore_Factory create(
      g_2 sharedPreferencesProvider) {
    return new SuccessfulConnectionStore_Factory(sharedPreferencesProvider);
  }

  public static SuccessfulConnectionStore newInstance(SharedPreferences sharedPreferences) {
    return new SuccessfulConnectionStore(sharedPreferences);
  }
}
