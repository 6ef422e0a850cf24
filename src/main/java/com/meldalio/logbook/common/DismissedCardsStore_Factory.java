package com.meldalio.logbook.common;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.IoCoroutineScope;

import zt.d_2;
import zt.g_2;

public final class DismissedCardsStore_Factory implements d_2 {
  private final g_2 coreSharePreferencesProvider;

  private final g_2 ioCoroutineScopeProvider;

  private DismissedCardsStore_Factory(
      g_2 coreSharePreferencesProvider,
      g_2 ioCoroutineScopeProvider) {
    this.coreSharePreferencesProvider = coreSharePreferencesProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public DismissedCardsStore get() {
    // Each call builds a new store, reading SharedPreferences before the scope. Two stores share
    // state only if the providers hand back the same instances.
    return newInstance((SharedPreferences) coreSharePreferencesProvider.get(),
        (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  /**
   * This is the only entry point, since the constructor is private.
   */
  public static DismissedCardsStore_Factory create(
      g_2 coreSharePreferencesProvider,
      g_2 ioCoroutineScopeProvider) {
    return new DismissedCardsStore_Factory(coreSharePreferencesProvider, ioCoroutineScopeProvider);
  }

  public static DismissedCardsStore newInstance(SharedPreferences coreSharePreferences,
      IoCoroutineScope ioCoroutineScope) {
    return new DismissedCardsStore(coreSharePreferences, ioCoroutineScope);
  }
}
