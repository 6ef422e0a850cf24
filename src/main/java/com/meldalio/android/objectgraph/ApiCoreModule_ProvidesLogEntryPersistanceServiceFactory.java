/*
 * Supplies the LogEntryPersistanceService that ApiCoreModule assembles from four collaborators: a
 * LogEntryMergeResolutionService, a CrcCalculator for LogEntry, the DataService and a
 * SharedPreferences instance. The factory keeps the module and one provider per collaborator.
 * get() resolves all four and forwards them to the static providesLogEntryPersistanceService,
 * which calls the module method and throws if it returns null.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryMergeResolutionService;
import com.meldalio.android.domain.LogEntryPersistanceService;
import com.meldalio.logbook.common.verification.crc.CrcCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesLogEntryPersistanceServiceFactory implements Factory<LogEntryPersistanceService> {
  private final ApiCoreModule module;

  /**
   * Dagger matches this by its full type, so only a binding for LogEntryMergeResolutionService
   * satisfies it.
   */
  private final Provider<LogEntryMergeResolutionService> mergeResolutionServiceProvider;

  /**
   * The type argument is part of the binding key: only a CrcCalculator<LogEntry> binding can fill
   * this provider, not a calculator for another type.
   */
  private final Provider<CrcCalculator<LogEntry>> crcCalculatorProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<SharedPreferences> coreSharedPreferencesProvider;

  public ApiCoreModule_ProvidesLogEntryPersistanceServiceFactory(ApiCoreModule module,
      Provider<LogEntryMergeResolutionService> mergeResolutionServiceProvider,
      Provider<CrcCalculator<LogEntry>> crcCalculatorProvider,
      Provider<DataService> dataServiceProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider) {
    this.module = module;
    this.mergeResolutionServiceProvider = mergeResolutionServiceProvider;
    this.crcCalculatorProvider = crcCalculatorProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
  }

  @Override
  public LogEntryPersistanceService get() {
    // The providers are queried left to right: merge resolution service, CRC calculator, data
    // service, then shared preferences. An exception from any of them stops construction before
    // the module method is called.
    return providesLogEntryPersistanceService(module, mergeResolutionServiceProvider.get(), crcCalculatorProvider.get(), dataServiceProvider.get(), coreSharedPreferencesProvider.get());
  }

  public static ApiCoreModule_ProvidesLogEntryPersistanceServiceFactory create(ApiCoreModule module,
      Provider<LogEntryMergeResolutionService> mergeResolutionServiceProvider,
      Provider<CrcCalculator<LogEntry>> crcCalculatorProvider,
      Provider<DataService> dataServiceProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider) {
    return new ApiCoreModule_ProvidesLogEntryPersistanceServiceFactory(module, mergeResolutionServiceProvider, crcCalculatorProvider, dataServiceProvider, coreSharedPreferencesProvider);
  }

  /**
   * Static, so a caller holding the four values can build a checked service without a factory
   * instance; it adds nothing beyond the null check.
   */
  public static LogEntryPersistanceService providesLogEntryPersistanceService(ApiCoreModule instance,
      LogEntryMergeResolutionService mergeResolutionService, CrcCalculator<LogEntry> crcCalculator,
      DataService dataService, SharedPreferences coreSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryPersistanceService(mergeResolutionService, crcCalculator, dataService, coreSharedPreferences));
  }
}
