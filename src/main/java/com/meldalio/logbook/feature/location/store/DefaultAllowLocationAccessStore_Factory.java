package com.meldalio.logbook.feature.location.store;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Every get() builds a new DefaultAllowLocationAccessStore around the value its g_2 yields. A
 * value that is not SharedPreferences fails the cast with ClassCastException.
 */
public final class DefaultAllowLocationAccessStore_Factory implements d_2 {
  private final g_2 sharedPrefsProvider;

  private DefaultAllowLocationAccessStore_Factory(
      g_2 sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DefaultAllowLocationAccessStore get() {
    return newInstance((SharedPreferences) sharedPrefsProvider.get());
  }

  public static DefaultAllowLocationAccessStore_Factory create(
      g_2 sharedPrefsProvider) {
    return new DefaultAllowLocationAccessStore_Factory(sharedPrefsProvider);
  }

  public static DefaultAllowLocationAccessStore newInstance(SharedPreferences sharedPrefs) {
    return new DefaultAllowLocationAccessStore(sharedPrefs);
  }
}
