/*
 * Constructs DefaultCgmSettingsStore objects from five stored sources: user preferences, a
 * serialization Registry, the user therapy store, the glucose measurement store and an IO
 * coroutine scope. create() only records the sources; get() resolves all five, left to right in
 * that order, casts each to its expected type and passes them to newInstance(), which calls the
 * store's constructor with the same argument order.
 */
package com.meldalio.logbook.common.cgm.core;

import com.quanoto.rmf.dawn.serialization.Registry;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCgmSettingsStore_Factory implements Factory {
  private final Provider userPreferencesProvider;

  private final Provider registryProvider;

  private final Provider userTherapyStoreProvider;

  private final Provider glucoseConcentrationMeasurementStoreProvider;

  /**
   * The scope is resolved last, after the four data sources, because Java evaluates the get()
   * arguments in the order they are written.
   */
  private final Provider ioCoroutineScopeProvider;

  private DefaultCgmSettingsStore_Factory(Provider userPreferencesProvider,
      Provider registryProvider,
      Provider userTherapyStoreProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider ioCoroutineScopeProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.registryProvider = registryProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public DefaultCgmSettingsStore get() {
    // Each call draws fresh values from every source and builds a new store object; whether the
    // underlying dependencies are shared depends on what each Provider returns.
    return newInstance((UserPreferences) userPreferencesProvider.get(), (Registry) registryProvider.get(), (UserTherapyStore) userTherapyStoreProvider.get(), (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  /**
   * All five parameters share the type Provider, so the compiler cannot catch a reordering. Their
   * positions alone must line up with the constructor.
   */
  public static DefaultCgmSettingsStore_Factory create(
      Provider userPreferencesProvider,
      Provider registryProvider,
      Provider userTherapyStoreProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider ioCoroutineScopeProvider) {
    return new DefaultCgmSettingsStore_Factory(userPreferencesProvider, registryProvider, userTherapyStoreProvider, glucoseConcentrationMeasurementStoreProvider, ioCoroutineScopeProvider);
  }

  /**
   * Direct path with already-typed arguments; its parameter order matches both the constructor it
   * calls and the cast order in get().
   */
  public static DefaultCgmSettingsStore newInstance(UserPreferences userPreferences,
      Registry registry, UserTherapyStore userTherapyStore,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      IoCoroutineScope ioCoroutineScope) {
    return new DefaultCgmSettingsStore(userPreferences, registry, userTherapyStore, glucoseConcentrationMeasurementStore, ioCoroutineScope);
  }
}
