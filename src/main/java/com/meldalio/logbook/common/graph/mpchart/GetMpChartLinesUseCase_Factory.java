/*
 * Builds GetMpChartLinesUseCase objects for Dagger from a single Provider of ResourceProvider,
 * resolved on every get call and passed through newInstance to the use case constructor.
 */
package com.meldalio.logbook.common.graph.mpchart;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMpChartLinesUseCase_Factory implements Factory<GetMpChartLinesUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public GetMpChartLinesUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetMpChartLinesUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static GetMpChartLinesUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GetMpChartLinesUseCase_Factory(resourceProvider);
  }

  /**
   * Builds the use case straight from a ResourceProvider the caller already holds, without any
   * provider lookup.
   */
  public static GetMpChartLinesUseCase newInstance(ResourceProvider resourceProvider) {
    return new GetMpChartLinesUseCase(resourceProvider);
  }
}
