package com.meldalio.logbook.common.cgm.core;

import app.serialization.k;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import zt.d_2;
import zt.g_2;

/**
 * Five-dependency factory for DefaultCgmSettingsStore. Each get() reads all five fields and builds
 * a new store.
 */
public final class DefaultCgmSettingsStore_Factory implements d_2 {
  private final g_2 userPreferencesProvider;

  private final g_2 registryProvider;

  private final g_2 userTherapyStoreProvider;

  private final g_2 glucoseConcentrationMeasurementStoreProvider;

  private final g_2 ioCoroutineScopeProvider;

  private DefaultCgmSettingsStore_Factory(g_2 userPreferencesProvider,
      g_2 registryProvider,
      g_2 userTherapyStoreProvider,
      g_2 glucoseConcentrationMeasurementStoreProvider,
      g_2 ioCoroutineScopeProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.registryProvider = registryProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public DefaultCgmSettingsStore get() {
    // Arguments are evaluated left to right in constructor order. The first field with the wrong
    // type throws ClassCastException, the fields after it are not read, and no store is built.
    return newInstance((UserPreferences) userPreferencesProvider.get(), (k) registryProvider.get(), (UserTherapyStore) userTherapyStoreProvider.get(), (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  /**
   * All five parameters share the type g_2, so the compiler cannot catch a reordering. Their
   * positions alone must line up with the constructor.
   */
  public static DefaultCgmSettingsStore_Factory create(
      g_2 userPreferencesProvider,
      g_2 registryProvider,
      g_2 userTherapyStoreProvider,
      g_2 glucoseConcentrationMeasurementStoreProvider,
      g_2 ioCoroutineScopeProvider) {
    return new DefaultCgmSettingsStore_Factory(userPreferencesProvider, registryProvider, userTherapyStoreProvider, glucoseConcentrationMeasurementStoreProvider, ioCoroutineScopeProvider);
  }

  /**
   * Typed entry point that skips the fields, so here the compiler checks argument types.
   */
  public static DefaultCgmSettingsStore newInstance(UserPreferences userPreferences,
      k registry, UserTherapyStore userTherapyStore,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      IoCoroutineScope ioCoroutineScope) {
    return new DefaultCgmSettingsStore(userPreferences, registry, userTherapyStore, glucoseConcentrationMeasurementStore, ioCoroutineScope);
  }
}
