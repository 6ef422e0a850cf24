package com.meldalio.logbook.common.multidevicedetection.installationid;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

public final class DefaultInstallationIdStore_Factory implements d_2 {
  private final g_2 sharedPrefsProvider;

  private DefaultInstallationIdStore_Factory(g_2 sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static DefaultInstallationIdStore_Factory create(
      g_2 sharedPrefsProvider) {
    return new DefaultInstallationIdStore_Factory(sharedPrefsProvider);
  }

  public static DefaultInstallationIdStore newInstance(SharedPreferences sharedPrefs) {
    return new DefaultInstallationIdStore(sharedPrefs);
  }

  @Override
  public DefaultInstallationIdStore get() {
    // A new store is built on each call from whatever SharedPreferences the g_2 yields. Whether
    // two stores share preferences depends on that g_2.
    return newInstance((SharedPreferences) sharedPrefsProvider.get());
  }
}
