/*
 * Supplies GetMpChartLimitLinesUseCase to Dagger: get resolves the one ResourceProvider dependency
 * and hands it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.features.home.ui.graph.view;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMpChartLimitLinesUseCase_Factory implements Factory<GetMpChartLimitLinesUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public GetMpChartLimitLinesUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call asks the provider again and builds a fresh use case, so whether two callers share a
   * ResourceProvider depends on how that provider is bound, not on this factory.
   */
  @Override
  public GetMpChartLimitLinesUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static GetMpChartLimitLinesUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GetMpChartLimitLinesUseCase_Factory(resourceProvider);
  }

  public static GetMpChartLimitLinesUseCase newInstance(ResourceProvider resourceProvider) {
    return new GetMpChartLimitLinesUseCase(resourceProvider);
  }
}
