/*
 * Dagger factory for DismissedCardsStore, which needs SharedPreferences and an IoCoroutineScope.
 * create stores providers for both, and each get resolves them again and builds a new store
 * through newInstance, so the factory itself caches no instance.
 */
package com.meldalio.logbook.common;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.IoCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DismissedCardsStore_Factory implements Factory {
  private final Provider coreSharePreferencesProvider;

  private final Provider ioCoroutineScopeProvider;

  private DismissedCardsStore_Factory(
      Provider coreSharePreferencesProvider,
      Provider ioCoroutineScopeProvider) {
    this.coreSharePreferencesProvider = coreSharePreferencesProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public DismissedCardsStore get() {
    // Arguments go in constructor order, preferences then scope; either cast throws
    // ClassCastException if its provider is bound to another type.
    return newInstance((SharedPreferences) coreSharePreferencesProvider.get(),
        (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  public static DismissedCardsStore_Factory create(
      Provider coreSharePreferencesProvider,
      Provider ioCoroutineScopeProvider) {
    return new DismissedCardsStore_Factory(coreSharePreferencesProvider, ioCoroutineScopeProvider);
  }

  public static DismissedCardsStore newInstance(SharedPreferences coreSharePreferences,
      IoCoroutineScope ioCoroutineScope) {
    return new DismissedCardsStore(coreSharePreferences, ioCoroutineScope);
  }
}
