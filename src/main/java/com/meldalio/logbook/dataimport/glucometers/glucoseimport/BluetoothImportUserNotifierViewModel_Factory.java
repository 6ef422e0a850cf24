/*
 * Produces BluetoothImportUserNotifierViewModel objects from seven stored providers. The
 * constructor only keeps the providers. get() resolves each provider once, in parameter order, and
 * passes the results to newInstance, which calls the view model constructor directly. No result is
 * cached, so every get() yields a new view model, and any sharing must be arranged by whatever
 * provider hands it out. The view model in turn feeds BluetoothImportUserNotifier, whose factory
 * takes it through its own provider.
 */
package com.meldalio.logbook.dataimport.glucometers.glucoseimport;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.glucometer.generic.bloodglucoseunit.BGMeterUnitMapper;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter;
import com.meldalio.resources.tools.ResourceProvider;

public final class BluetoothImportUserNotifierViewModel_Factory implements Factory<BluetoothImportUserNotifierViewModel> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<BGMeterUnitMapper> bgMeterUnitMapperProvider;

  private final Provider<BloodGlucoseFormatter> bloodGlucoseFormatterProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  /**
   * The field is named resourceProvider although it holds a Provider<ResourceProvider>, so calling
   * get() on it returns the ResourceProvider object itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public BluetoothImportUserNotifierViewModel_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<BGMeterUnitMapper> bgMeterUnitMapperProvider,
      Provider<BloodGlucoseFormatter> bloodGlucoseFormatterProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.bgMeterUnitMapperProvider = bgMeterUnitMapperProvider;
    this.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BluetoothImportUserNotifierViewModel get() {
    // Seven provider lookups occur per call, left to right. A provider that throws aborts the call
    // before the view model constructor runs, so no partly built view model is returned.
    return newInstance(appActivationObserverProvider.get(), bgMeterUnitMapperProvider.get(), bloodGlucoseFormatterProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), logEntryDataChangeNotifierProvider.get(), resourceProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the seven providers as given without checks,
   * so a null provider only surfaces as an exception when get() reaches it.
   */
  public static BluetoothImportUserNotifierViewModel_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<BGMeterUnitMapper> bgMeterUnitMapperProvider,
      Provider<BloodGlucoseFormatter> bloodGlucoseFormatterProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new BluetoothImportUserNotifierViewModel_Factory(appActivationObserverProvider, bgMeterUnitMapperProvider, bloodGlucoseFormatterProvider, glucoseConcentrationMeasurementStoreProvider, logEntryDataChangeNotifierProvider, resourceProvider, userPreferencesProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all seven dependencies, forwarding them
   * unchanged and in the same order to the view model constructor.
   */
  public static BluetoothImportUserNotifierViewModel newInstance(
      AppActivationObserver appActivationObserver, BGMeterUnitMapper bgMeterUnitMapper,
      BloodGlucoseFormatter bloodGlucoseFormatter,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      LogEntryDataChangeNotifier logEntryDataChangeNotifier, ResourceProvider resourceProvider,
      UserPreferences userPreferences) {
    return new BluetoothImportUserNotifierViewModel(appActivationObserver, bgMeterUnitMapper, bloodGlucoseFormatter, glucoseConcentrationMeasurementStore, logEntryDataChangeNotifier, resourceProvider, userPreferences);
  }
}
