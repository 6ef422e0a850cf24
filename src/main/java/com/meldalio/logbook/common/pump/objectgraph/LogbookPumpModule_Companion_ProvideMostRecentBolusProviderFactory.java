/*
 * Builds a MostRecentBolusProvider from a LegacyDaoObservable, a RecentBolusFinder and a
 * DispatcherProvider by forwarding them to LogbookPumpModule.Companion. The constructor or
 * create() captures the three providers, and get() queries them and passes the resolved values to
 * the static provideMostRecentBolusProvider. That static method can also be called on its own with
 * ready instances.
 */
package com.meldalio.logbook.common.pump.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;
import com.meldalio.logbook.common.pump.api.RecentBolusFinder;
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookPumpModule_Companion_ProvideMostRecentBolusProviderFactory implements Factory<MostRecentBolusProvider> {
  private final Provider<LegacyDaoObservable> legacyDaoObservableProvider;

  private final Provider<RecentBolusFinder> recentBolusFinderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LogbookPumpModule_Companion_ProvideMostRecentBolusProviderFactory(
      Provider<LegacyDaoObservable> legacyDaoObservableProvider,
      Provider<RecentBolusFinder> recentBolusFinderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.legacyDaoObservableProvider = legacyDaoObservableProvider;
    this.recentBolusFinderProvider = recentBolusFinderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MostRecentBolusProvider get() {
    // No instance is cached here: every get() call fetches all three dependencies again and calls
    // the module method anew. Whether callers share one provider instance depends on how the given
    // providers and the callers behave.
    return provideMostRecentBolusProvider(legacyDaoObservableProvider.get(), recentBolusFinderProvider.get(), dispatcherProvider.get());
  }

  public static LogbookPumpModule_Companion_ProvideMostRecentBolusProviderFactory create(
      Provider<LegacyDaoObservable> legacyDaoObservableProvider,
      Provider<RecentBolusFinder> recentBolusFinderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LogbookPumpModule_Companion_ProvideMostRecentBolusProviderFactory(legacyDaoObservableProvider, recentBolusFinderProvider, dispatcherProvider);
  }

  public static MostRecentBolusProvider provideMostRecentBolusProvider(
      LegacyDaoObservable legacyDaoObservable, RecentBolusFinder recentBolusFinder,
      DispatcherProvider dispatcher) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(LogbookPumpModule.Companion.provideMostRecentBolusProvider(legacyDaoObservable, recentBolusFinder, dispatcher));
  }
}
