/*
 * Builds GetMpChartLimitLinesUseCase objects for Dagger: a stored Provider of ResourceProvider is
 * read on each get call and its value passed through newInstance to the use case constructor.
 */
package com.meldalio.logbook.common.graph.mpchart;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMpChartLimitLinesUseCase_Factory implements Factory<GetMpChartLimitLinesUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public GetMpChartLimitLinesUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetMpChartLimitLinesUseCase get() {
    // No caching: two get calls build two use cases, though they may share a ResourceProvider if
    // its binding is scoped.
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
