/*
 * Assembles the MostRecentBolusProvider from three dependencies: a LegacyDaoObservable, a
 * RecentBolusFinder and a coroutine DispatcherProvider. Each get() resolves the three providers
 * and hands them to the module, which does the actual construction; the static helper then refuses
 * a null result. The observable and finder it needs are the same types that the other two
 * factories in this package build from a LogEntryDao.
 */
package com.meldalio.logbook.common.pump.recentbolus;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;
import com.meldalio.logbook.common.pump.api.RecentBolusFinder;
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpRecentBolusModule_ProvideMostRecentBolusProviderFactory implements Factory<MostRecentBolusProvider> {
  private final PumpRecentBolusModule module;

  private final Provider<LegacyDaoObservable> legacyDaoObservableProvider;

  private final Provider<RecentBolusFinder> recentBolusFinderProvider;

  /**
   * Despite the name, this is a Provider of a DispatcherProvider; calling get() on it yields the
   * DispatcherProvider passed to the module.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public PumpRecentBolusModule_ProvideMostRecentBolusProviderFactory(PumpRecentBolusModule module,
      Provider<LegacyDaoObservable> legacyDaoObservableProvider,
      Provider<RecentBolusFinder> recentBolusFinderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.legacyDaoObservableProvider = legacyDaoObservableProvider;
    this.recentBolusFinderProvider = recentBolusFinderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MostRecentBolusProvider get() {
    // Arguments resolve left to right, observable, then finder, then dispatcher, so if the
    // observable provider throws, the finder and dispatcher are never requested and the module is
    // not called.
    return provideMostRecentBolusProvider(module, legacyDaoObservableProvider.get(), recentBolusFinderProvider.get(), dispatcherProvider.get());
  }

  public static PumpRecentBolusModule_ProvideMostRecentBolusProviderFactory create(
      PumpRecentBolusModule module, Provider<LegacyDaoObservable> legacyDaoObservableProvider,
      Provider<RecentBolusFinder> recentBolusFinderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PumpRecentBolusModule_ProvideMostRecentBolusProviderFactory(module, legacyDaoObservableProvider, recentBolusFinderProvider, dispatcherProvider);
  }

  /**
   * Each parameter type is distinct, so a wrong argument order would not compile; the result is
   * checked for null before it is returned.
   */
  public static MostRecentBolusProvider provideMostRecentBolusProvider(PumpRecentBolusModule module,
      LegacyDaoObservable legacyDaoObservable, RecentBolusFinder recentBolusFinder,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideMostRecentBolusProvider(legacyDaoObservable, recentBolusFinder, dispatcherProvider));
  }
}
