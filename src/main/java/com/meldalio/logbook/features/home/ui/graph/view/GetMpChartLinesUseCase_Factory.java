/*
 * Supplies GetMpChartLinesUseCase to Dagger, resolving its ResourceProvider lazily at get time and
 * routing construction through newInstance.
 */
package com.meldalio.logbook.features.home.ui.graph.view;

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

  /**
   * Only wraps the given provider and resolves nothing, so a provider that cannot produce its
   * value fails later, on the first get.
   */
  public static GetMpChartLinesUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GetMpChartLinesUseCase_Factory(resourceProvider);
  }

  public static GetMpChartLinesUseCase newInstance(ResourceProvider resourceProvider) {
    return new GetMpChartLinesUseCase(resourceProvider);
  }
}
