package com.meldalio.cgm.common.timeinrange;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.common.timeinrange.datasufficiency.TimeInRangeDataSufficiencyProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds CgmTimeInRangeCalculator from four held g_2 values. The argument order (data store,
 * settings, data sufficiency, dispatcher) is the same in the constructor, create and newInstance,
 * and must match the CgmTimeInRangeCalculator constructor.
 */
public final class CgmTimeInRangeCalculator_Factory implements d_2<CgmTimeInRangeCalculator> {
  private final g_2<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider;

  private final g_2<CgmSettingsProvider> cgmSettingsProvider;

  private final g_2<TimeInRangeDataSufficiencyProvider> timeInRangeDataSufficiencyProvider;

  private final g_2<DispatcherProvider> dispatcherProvider;

  private CgmTimeInRangeCalculator_Factory(
      g_2<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider,
      g_2<CgmSettingsProvider> cgmSettingsProvider,
      g_2<TimeInRangeDataSufficiencyProvider> timeInRangeDataSufficiencyProvider,
      g_2<DispatcherProvider> dispatcherProvider) {
    this.cgmMeasurementDataStoreProvider = cgmMeasurementDataStoreProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.timeInRangeDataSufficiencyProvider = timeInRangeDataSufficiencyProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CgmTimeInRangeCalculator get() {
    // Every call reads all four g_2 values again and always constructs a new calculator. Nothing
    // is cached in this class.
    return newInstance(cgmMeasurementDataStoreProvider.get(), cgmSettingsProvider.get(), timeInRangeDataSufficiencyProvider.get(), dispatcherProvider.get());
  }

  public static CgmTimeInRangeCalculator_Factory create(
      g_2<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider,
      g_2<CgmSettingsProvider> cgmSettingsProvider,
      g_2<TimeInRangeDataSufficiencyProvider> timeInRangeDataSufficiencyProvider,
      g_2<DispatcherProvider> dispatcherProvider) {
    return new CgmTimeInRangeCalculator_Factory(cgmMeasurementDataStoreProvider, cgmSettingsProvider, timeInRangeDataSufficiencyProvider, dispatcherProvider);
  }

  /**
   * Direct construction without g_2 wrappers. get() goes through here, so both paths build the
   * calculator the same way.
   */
  public static CgmTimeInRangeCalculator newInstance(CgmMeasurementDataStore cgmMeasurementDataStore,
      CgmSettingsProvider cgmSettingsProvider,
      TimeInRangeDataSufficiencyProvider timeInRangeDataSufficiencyProvider,
      DispatcherProvider dispatcherProvider) {
    return new CgmTimeInRangeCalculator(cgmMeasurementDataStore, cgmSettingsProvider, timeInRangeDataSufficiencyProvider, dispatcherProvider);
  }
}
