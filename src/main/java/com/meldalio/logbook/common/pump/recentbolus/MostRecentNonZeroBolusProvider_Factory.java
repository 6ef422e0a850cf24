/*
 * Supplies MostRecentNonZeroBolusProvider objects to Dagger, built from a LegacyDaoObservable, a
 * RecentBolusFinder and a DispatcherProvider. create() stores the three providers, and get() asks
 * them for the first time, in that same order. Each call yields a new
 * MostRecentNonZeroBolusProvider via newInstance().
 */
package com.meldalio.logbook.common.pump.recentbolus;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;
import com.meldalio.logbook.common.pump.api.RecentBolusFinder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MostRecentNonZeroBolusProvider_Factory implements Factory<MostRecentNonZeroBolusProvider> {
  /**
   * Named for log entries, but its type is the general LegacyDaoObservable, and the factory passes
   * it through without narrowing it.
   */
  private final Provider<LegacyDaoObservable> logEntryDaoObservableProvider;

  /**
   * Typed as the RecentBolusFinder interface, so the concrete finder that the result receives is
   * chosen by the Dagger binding, not here.
   */
  private final Provider<RecentBolusFinder> recentBolusFinderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private MostRecentNonZeroBolusProvider_Factory(
      Provider<LegacyDaoObservable> logEntryDaoObservableProvider,
      Provider<RecentBolusFinder> recentBolusFinderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.logEntryDaoObservableProvider = logEntryDaoObservableProvider;
    this.recentBolusFinderProvider = recentBolusFinderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MostRecentNonZeroBolusProvider get() {
    return newInstance(logEntryDaoObservableProvider.get(), recentBolusFinderProvider.get(), dispatcherProvider.get());
  }

  public static MostRecentNonZeroBolusProvider_Factory create(
      Provider<LegacyDaoObservable> logEntryDaoObservableProvider,
      Provider<RecentBolusFinder> recentBolusFinderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MostRecentNonZeroBolusProvider_Factory(logEntryDaoObservableProvider, recentBolusFinderProvider, dispatcherProvider);
  }

  public static MostRecentNonZeroBolusProvider newInstance(
      LegacyDaoObservable logEntryDaoObservable, RecentBolusFinder recentBolusFinder,
      DispatcherProvider dispatcherProvider) {
    return new MostRecentNonZeroBolusProvider(logEntryDaoObservable, recentBolusFinder, dispatcherProvider);
  }
}
