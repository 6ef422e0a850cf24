package com.meldalio.logbook.common.multidevicedetection.installationid;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultInstallationIdStore_Factory implements Factory {
  private final Provider sharedPrefsProvider;

  private DefaultInstallationIdStore_Factory(Provider sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static DefaultInstallationIdStore_Factory create(
      Provider sharedPrefsProvider) {
    return new DefaultInstallationIdStore_Factory(sharedPrefsProvider);
  }

  public static DefaultInstallationIdStore newInstance(SharedPreferences sharedPrefs) {
    return new DefaultInstallationIdStore(sharedPrefs);
  }

  @Override
  public DefaultInstallationIdStore get() {
    // A new store is built on each call from whatever SharedPreferences the Provider yields. Whether
    // two stores share preferences depends on that Provider.
    return newInstance((SharedPreferences) sharedPrefsProvider.get());
  }
}
