/*
 * Builds GetMpChartHourLinesUseCase objects for Dagger by pulling a ResourceProvider and a
 * PixelConverter from their providers at the moment get is called. The static create method wraps
 * the two providers in a factory, and newInstance is the single place that calls the constructor,
 * so both the injected path and any direct caller go through it.
 */
package com.meldalio.logbook.features.home.ui.graph.view;

import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMpChartHourLinesUseCase_Factory implements Factory<GetMpChartHourLinesUseCase> {
  /**
   * Held as a provider rather than resolved in the constructor, so nothing is obtained from the
   * graph until get runs.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  public GetMpChartHourLinesUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    this.resourceProvider = resourceProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public GetMpChartHourLinesUseCase get() {
    return newInstance(resourceProvider.get(), pixelConverterProvider.get());
  }

  public static GetMpChartHourLinesUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<PixelConverter> pixelConverterProvider) {
    return new GetMpChartHourLinesUseCase_Factory(resourceProvider, pixelConverterProvider);
  }

  public static GetMpChartHourLinesUseCase newInstance(ResourceProvider resourceProvider,
      PixelConverter pixelConverter) {
    return new GetMpChartHourLinesUseCase(resourceProvider, pixelConverter);
  }
}
