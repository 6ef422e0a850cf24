/*
 * Builds StatsAreaViewModel from a single GetA1cStatUseCase, which GetA1cStatUseCase_Factory can
 * supply as the stored provider.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsAreaViewModel_Factory implements Factory<StatsAreaViewModel> {
  private final Provider<GetA1cStatUseCase> getA1cStatProvider;

  public StatsAreaViewModel_Factory(Provider<GetA1cStatUseCase> getA1cStatProvider) {
    this.getA1cStatProvider = getA1cStatProvider;
  }

  @Override
  public StatsAreaViewModel get() {
    // The use case is fetched from the provider at each get, so every view model is built with
    // whatever that binding returns at that time.
    return newInstance(getA1cStatProvider.get());
  }

  public static StatsAreaViewModel_Factory create(
      Provider<GetA1cStatUseCase> getA1cStatProvider) {
    return new StatsAreaViewModel_Factory(getA1cStatProvider);
  }

  public static StatsAreaViewModel newInstance(GetA1cStatUseCase getA1cStat) {
    return new StatsAreaViewModel(getA1cStat);
  }
}
