package com.meldalio.cgm.common.timeinrange;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.common.timeinrange.datasufficiency.TimeInRangeDataSufficiencyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds CgmTimeInRangeCalculator from four held Provider values. The argument order (data store,
 * settings, data sufficiency, dispatcher) is the same in the constructor, create and newInstance,
 * and must match the CgmTimeInRangeCalculator constructor.
 */
public final class CgmTimeInRangeCalculator_Factory implements Factory<CgmTimeInRangeCalculator> {
  private final Provider<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider;

  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  private final Provider<TimeInRangeDataSufficiencyProvider> timeInRangeDataSufficiencyProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private CgmTimeInRangeCalculator_Factory(
      Provider<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<TimeInRangeDataSufficiencyProvider> timeInRangeDataSufficiencyProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.cgmMeasurementDataStoreProvider = cgmMeasurementDataStoreProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.timeInRangeDataSufficiencyProvider = timeInRangeDataSufficiencyProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CgmTimeInRangeCalculator get() {
    // Every call reads all four Provider values again and always constructs a new calculator. Nothing
    // is cached in this class.
    return newInstance(cgmMeasurementDataStoreProvider.get(), cgmSettingsProvider.get(), timeInRangeDataSufficiencyProvider.get(), dispatcherProvider.get());
  }

  public static CgmTimeInRangeCalculator_Factory create(
      Provider<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<TimeInRangeDataSufficiencyProvider> timeInRangeDataSufficiencyProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CgmTimeInRangeCalculator_Factory(cgmMeasurementDataStoreProvider, cgmSettingsProvider, timeInRangeDataSufficiencyProvider, dispatcherProvider);
  }

  /**
   * Direct construction without Provider wrappers. get() goes through here, so both paths build the
   * calculator the same way.
   */
  public static CgmTimeInRangeCalculator newInstance(CgmMeasurementDataStore cgmMeasurementDataStore,
      CgmSettingsProvider cgmSettingsProvider,
      TimeInRangeDataSufficiencyProvider timeInRangeDataSufficiencyProvider,
      DispatcherProvider dispatcherProvider) {
    return new CgmTimeInRangeCalculator(cgmMeasurementDataStore, cgmSettingsProvider, timeInRangeDataSufficiencyProvider, dispatcherProvider);
  }
}
