/*
 * Builds BluetoothImportUserNotifierViewModel instances for Dagger from six injected providers.
 * create wraps the providers in a factory. Each get() call pulls one value from every provider in
 * declaration order, casts it to the matching constructor parameter type and passes it to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready objects, without going through the providers.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport;

import com.meldalio.logbook.common.glucometer.generic.bloodglucoseunit.BGMeterUnitMapper;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothImportUserNotifierViewModel_Factory implements Factory {
  /**
   * The providers are raw dagger.internal.Provider values, so nothing checks what they yield until
   * get() casts it. A provider that yields the wrong type fails there with a ClassCastException,
   * not when the factory is constructed.
   */
  private final Provider bgMeterUnitMapperProvider;

  private final Provider glucoseConcentrationUserFormatterProvider;

  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private final Provider logEntryDataChangeNotifierProvider;

  private final Provider resourceProvider;

  private final Provider userPreferencesProvider;

  /**
   * Private, so create is the only way to get a factory. The six providers are taken by position
   * and stored as given, with no null check.
   */
  private BluetoothImportUserNotifierViewModel_Factory(
      Provider bgMeterUnitMapperProvider,
      Provider glucoseConcentrationUserFormatterProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider logEntryDataChangeNotifierProvider,
      Provider resourceProvider,
      Provider userPreferencesProvider) {
    this.bgMeterUnitMapperProvider = bgMeterUnitMapperProvider;
    this.glucoseConcentrationUserFormatterProvider = glucoseConcentrationUserFormatterProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BluetoothImportUserNotifierViewModel get() {
    // Each call asks every provider again and builds the view model with new. Two get() calls
    // therefore yield two distinct view models, even if the providers return shared dependencies.
    return newInstance((BGMeterUnitMapper) bgMeterUnitMapperProvider.get(), (GlucoseConcentrationUserFormatter) glucoseConcentrationUserFormatterProvider.get(), (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(), (LogEntryDataChangeNotifier) logEntryDataChangeNotifierProvider.get(), (ResourceProvider) resourceProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  public static BluetoothImportUserNotifierViewModel_Factory create(
      Provider bgMeterUnitMapperProvider,
      Provider glucoseConcentrationUserFormatterProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider logEntryDataChangeNotifierProvider,
      Provider resourceProvider,
      Provider userPreferencesProvider) {
    return new BluetoothImportUserNotifierViewModel_Factory(bgMeterUnitMapperProvider, glucoseConcentrationUserFormatterProvider, glucoseConcentrationMeasurementStoreProvider, logEntryDataChangeNotifierProvider, resourceProvider, userPreferencesProvider);
  }

  /**
   * Argument order must match the view model constructor: mapper, formatter, measurement store,
   * change notifier, resource provider, then user preferences.
   */
  public static BluetoothImportUserNotifierViewModel newInstance(BGMeterUnitMapper bgMeterUnitMapper,
      GlucoseConcentrationUserFormatter glucoseConcentrationUserFormatter,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      LogEntryDataChangeNotifier logEntryDataChangeNotifier, ResourceProvider resourceProvider,
      UserPreferences userPreferences) {
    return new BluetoothImportUserNotifierViewModel(bgMeterUnitMapper, glucoseConcentrationUserFormatter, glucoseConcentrationMeasurementStore, logEntryDataChangeNotifier, resourceProvider, userPreferences);
  }
}
