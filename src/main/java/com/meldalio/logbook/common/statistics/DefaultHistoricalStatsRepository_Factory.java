/*
 * Supplies DefaultHistoricalStatsRepository instances, wiring a stats calculator, a
 * SharedPreferences instance, a DirtyDayStore and a coroutine dispatcher source into the
 * constructor. Dependencies are held as providers and resolved only when get() runs, which builds
 * a new repository each time. create() wraps providers into a factory, and newInstance() takes
 * concrete objects directly.
 */
package com.meldalio.logbook.common.statistics;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHistoricalStatsRepository_Factory implements Factory<DefaultHistoricalStatsRepository> {
  private final Provider<HistoricalStatsCalculator> historicalStatsCalculatorProvider;

  /**
   * Any SharedPreferences binding satisfies this type, so the binding chosen for it decides which
   * preferences store the repository receives.
   */
  private final Provider<SharedPreferences> coreSharedPreferencesProvider;

  private final Provider<DirtyDayStore> dirtyDaysStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DefaultHistoricalStatsRepository_Factory(
      Provider<HistoricalStatsCalculator> historicalStatsCalculatorProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<DirtyDayStore> dirtyDaysStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.historicalStatsCalculatorProvider = historicalStatsCalculatorProvider;
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
    this.dirtyDaysStorageProvider = dirtyDaysStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultHistoricalStatsRepository get() {
    // The four providers are read in this order on each call; their types are all distinct, so
    // passing them in the wrong order would not compile.
    return newInstance(historicalStatsCalculatorProvider.get(), coreSharedPreferencesProvider.get(), dirtyDaysStorageProvider.get(), dispatcherProvider.get());
  }

  public static DefaultHistoricalStatsRepository_Factory create(
      Provider<HistoricalStatsCalculator> historicalStatsCalculatorProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<DirtyDayStore> dirtyDaysStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DefaultHistoricalStatsRepository_Factory(historicalStatsCalculatorProvider, coreSharedPreferencesProvider, dirtyDaysStorageProvider, dispatcherProvider);
  }

  public static DefaultHistoricalStatsRepository newInstance(
      HistoricalStatsCalculator historicalStatsCalculator, SharedPreferences coreSharedPreferences,
      DirtyDayStore dirtyDaysStorage, DispatcherProvider dispatcherProvider) {
    return new DefaultHistoricalStatsRepository(historicalStatsCalculator, coreSharedPreferences, dirtyDaysStorage, dispatcherProvider);
  }
}
