/*
 * Supplies GetMpChartOutOfBoundsIndicatorsUseCase to Dagger: create stores a ResourceProvider
 * provider, and get resolves it and passes the result through newInstance to the constructor.
 */
package com.meldalio.logbook.features.home.ui.graph.view;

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
    return newInstance(resourceProvider.get());
  }

  public static GetMpChartOutOfBoundsIndicatorsUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GetMpChartOutOfBoundsIndicatorsUseCase_Factory(resourceProvider);
  }

  /**
   * Lets code outside the Dagger graph build the use case from a ResourceProvider it already
   * holds, with no provider lookup at all.
   */
  public static GetMpChartOutOfBoundsIndicatorsUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GetMpChartOutOfBoundsIndicatorsUseCase(resourceProvider);
  }
}
