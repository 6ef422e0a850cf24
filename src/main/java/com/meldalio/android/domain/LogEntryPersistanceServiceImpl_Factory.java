/*
 * Supplies LogEntryPersistanceServiceImpl instances for Dagger from four providers: a merge
 * resolution service, a CRC calculator typed to LogEntry, a DataService and a SharedPreferences
 * instance. get resolves all four providers at call time and passes the values to newInstance,
 * which invokes the constructor. create only bundles the providers, and no state is kept between
 * calls.
 */
package com.meldalio.android.domain;

import android.content.SharedPreferences;

import com.meldalio.android.database.DataService;
import com.meldalio.logbook.common.verification.crc.CrcCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryPersistanceServiceImpl_Factory implements Factory<LogEntryPersistanceServiceImpl> {
  private final Provider<LogEntryMergeResolutionService> logEntryMergeResolutionServiceProvider;

  /**
   * Typed as CrcCalculator<LogEntry>, so only a binding for that exact parameterized type can fill
   * it.
   */
  private final Provider<CrcCalculator<LogEntry>> crcCalculatorProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<SharedPreferences> coreSharedPreferencesProvider;

  public LogEntryPersistanceServiceImpl_Factory(
      Provider<LogEntryMergeResolutionService> logEntryMergeResolutionServiceProvider,
      Provider<CrcCalculator<LogEntry>> crcCalculatorProvider,
      Provider<DataService> dataServiceProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider) {
    this.logEntryMergeResolutionServiceProvider = logEntryMergeResolutionServiceProvider;
    this.crcCalculatorProvider = crcCalculatorProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
  }

  @Override
  public LogEntryPersistanceServiceImpl get() {
    // Each call constructs a new service. The four providers are asked in argument order, from the
    // merge resolution service to the preferences, and a throwing provider stops the ones after
    // it.
    return newInstance(logEntryMergeResolutionServiceProvider.get(), crcCalculatorProvider.get(), dataServiceProvider.get(), coreSharedPreferencesProvider.get());
  }

  public static LogEntryPersistanceServiceImpl_Factory create(
      Provider<LogEntryMergeResolutionService> logEntryMergeResolutionServiceProvider,
      Provider<CrcCalculator<LogEntry>> crcCalculatorProvider,
      Provider<DataService> dataServiceProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider) {
    return new LogEntryPersistanceServiceImpl_Factory(logEntryMergeResolutionServiceProvider, crcCalculatorProvider, dataServiceProvider, coreSharedPreferencesProvider);
  }

  /**
   * Takes already-resolved dependencies, so the service can be built by hand without the factory
   * or any providers.
   */
  public static LogEntryPersistanceServiceImpl newInstance(
      LogEntryMergeResolutionService logEntryMergeResolutionService,
      CrcCalculator<LogEntry> crcCalculator, DataService dataService,
      SharedPreferences coreSharedPreferences) {
    return new LogEntryPersistanceServiceImpl(logEntryMergeResolutionService, crcCalculator, dataService, coreSharedPreferences);
  }
}
