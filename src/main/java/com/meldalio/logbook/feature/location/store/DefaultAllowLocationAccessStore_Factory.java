package com.meldalio.logbook.feature.location.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get() builds a new DefaultAllowLocationAccessStore around the value its Provider yields. A
 * value that is not SharedPreferences fails the cast with ClassCastException.
 */
public final class DefaultAllowLocationAccessStore_Factory implements Factory {
  private final Provider sharedPrefsProvider;

  private DefaultAllowLocationAccessStore_Factory(
      Provider sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DefaultAllowLocationAccessStore get() {
    return newInstance((SharedPreferences) sharedPrefsProvider.get());
  }

  public static DefaultAllowLocationAccessStore_Factory create(
      Provider sharedPrefsProvider) {
    return new DefaultAllowLocationAccessStore_Factory(sharedPrefsProvider);
  }

  public static DefaultAllowLocationAccessStore newInstance(SharedPreferences sharedPrefs) {
    return new DefaultAllowLocationAccessStore(sharedPrefs);
  }
}
