/*
 * Builds StatsAreaViewModel from three stat use cases: the A1c, time-in-range and GMI use cases.
 * Each get() call resolves the three use case providers and constructs a new view model, so each
 * view model receives whatever those providers hand out at that moment.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsAreaViewModel_Factory implements Factory<StatsAreaViewModel> {
  private final Provider<GetA1cStatUseCase> getA1cStatProvider;

  private final Provider<GetTimeInRangeStatUseCase> getTimeInRangeStatProvider;

  private final Provider<GetGmiStatUseCase> getGmiStatProvider;

  public StatsAreaViewModel_Factory(Provider<GetA1cStatUseCase> getA1cStatProvider,
      Provider<GetTimeInRangeStatUseCase> getTimeInRangeStatProvider,
      Provider<GetGmiStatUseCase> getGmiStatProvider) {
    this.getA1cStatProvider = getA1cStatProvider;
    this.getTimeInRangeStatProvider = getTimeInRangeStatProvider;
    this.getGmiStatProvider = getGmiStatProvider;
  }

  @Override
  public StatsAreaViewModel get() {
    // The three use cases are resolved left to right, A1c first. An exception from any of them
    // prevents the view model from being created.
    return newInstance(getA1cStatProvider.get(), getTimeInRangeStatProvider.get(), getGmiStatProvider.get());
  }

  public static StatsAreaViewModel_Factory create(
      Provider<GetA1cStatUseCase> getA1cStatProvider,
      Provider<GetTimeInRangeStatUseCase> getTimeInRangeStatProvider,
      Provider<GetGmiStatUseCase> getGmiStatProvider) {
    return new StatsAreaViewModel_Factory(getA1cStatProvider, getTimeInRangeStatProvider, getGmiStatProvider);
  }

  /**
   * Takes ready use case instances. The order must match the StatsAreaViewModel constructor.
   */
  public static StatsAreaViewModel newInstance(GetA1cStatUseCase getA1cStat,
      GetTimeInRangeStatUseCase getTimeInRangeStat, GetGmiStatUseCase getGmiStat) {
    return new StatsAreaViewModel(getA1cStat, getTimeInRangeStat, getGmiStat);
  }
}
