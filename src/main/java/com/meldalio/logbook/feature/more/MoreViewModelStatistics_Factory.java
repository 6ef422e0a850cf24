/*
 * Builds MoreViewModelStatistics from a resource provider and a StatisticsEnabledUseCase provider.
 * create wraps both, get resolves them and delegates to newInstance, which calls the constructor.
 * Every get returns a new section.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreViewModelStatistics_Factory implements Factory<MoreViewModelStatistics> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<StatisticsEnabledUseCase> statisticsEnabledProvider;

  private MoreViewModelStatistics_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<StatisticsEnabledUseCase> statisticsEnabledProvider) {
    this.resourceProvider = resourceProvider;
    this.statisticsEnabledProvider = statisticsEnabledProvider;
  }

  @Override
  public MoreViewModelStatistics get() {
    // Resources come before the statistics use case, matching the constructor's parameter order.
    // If either provider fails, no section is created.
    return newInstance(resourceProvider.get(), statisticsEnabledProvider.get());
  }

  public static MoreViewModelStatistics_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<StatisticsEnabledUseCase> statisticsEnabledProvider) {
    return new MoreViewModelStatistics_Factory(resourceProvider, statisticsEnabledProvider);
  }

  public static MoreViewModelStatistics newInstance(ResourceProvider resourceProvider,
      StatisticsEnabledUseCase statisticsEnabledUseCase) {
    return new MoreViewModelStatistics(resourceProvider, statisticsEnabledUseCase);
  }
}
