/*
 * Builds GetMpChartOutOfBoundsIndicatorsUseCase objects for Dagger: the constructor or create
 * stores a Provider of ResourceProvider, and each get call resolves it and passes the result
 * through newInstance to the use case constructor.
 */
package com.meldalio.logbook.common.graph.mpchart;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMpChartOutOfBoundsIndicatorsUseCase_Factory implements Factory<GetMpChartOutOfBoundsIndicatorsUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public GetMpChartOutOfBoundsIndicatorsUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetMpChartOutOfBoundsIndicatorsUseCase get() {
    // The ResourceProvider is looked up per call, so a new use case is built each time with
    // whatever instance the binding supplies.
    return newInstance(resourceProvider.get());
  }

  public static GetMpChartOutOfBoundsIndicatorsUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GetMpChartOutOfBoundsIndicatorsUseCase_Factory(resourceProvider);
  }

  public static GetMpChartOutOfBoundsIndicatorsUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GetMpChartOutOfBoundsIndicatorsUseCase(resourceProvider);
  }
}
