/*
 * Creates PeriodStatsNameProvider objects whose only dependency is a ResourceProvider. create
 * holds its provider, get reads and casts it on each call, and newInstance calls the constructor.
 * GetHistoricalItemsUseCase_Factory casts one of its provider values to the type built here.
 */
package com.meldalio.logbook.feature.statistics.statsperiod;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeriodStatsNameProvider_Factory implements Factory {
  private final Provider resourceProvider;

  private PeriodStatsNameProvider_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PeriodStatsNameProvider get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static PeriodStatsNameProvider_Factory create(
      Provider resourceProvider) {
    return new PeriodStatsNameProvider_Factory(resourceProvider);
  }

  public static PeriodStatsNameProvider newInstance(ResourceProvider resourceProvider) {
    return new PeriodStatsNameProvider(resourceProvider);
  }
}
