/*
 * Builds GetMpChartTimeSectionLinesUseCase objects for Dagger from three providers: a
 * ResourceProvider, a PixelConverter and a TimeSectionTextSizeProvider. They are stored by the
 * constructor or create, resolved together on each get call and passed to newInstance, so every
 * call yields a new use case.
 */
package com.meldalio.logbook.common.graph.mpchart;

import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMpChartTimeSectionLinesUseCase_Factory implements Factory<GetMpChartTimeSectionLinesUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  /**
   * Unlike the hour-lines factory, this field supplies TimeSectionTextSizeProvider from this
   * package rather than the general TextSizeProvider; changing its type would also change the
   * constructor it must match.
   */
  private final Provider<TimeSectionTextSizeProvider> textSizeProvider;

  public GetMpChartTimeSectionLinesUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<TimeSectionTextSizeProvider> textSizeProvider) {
    this.resourceProvider = resourceProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.textSizeProvider = textSizeProvider;
  }

  @Override
  public GetMpChartTimeSectionLinesUseCase get() {
    return newInstance(resourceProvider.get(), pixelConverterProvider.get(), textSizeProvider.get());
  }

  public static GetMpChartTimeSectionLinesUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<PixelConverter> pixelConverterProvider,
      Provider<TimeSectionTextSizeProvider> textSizeProvider) {
    return new GetMpChartTimeSectionLinesUseCase_Factory(resourceProvider, pixelConverterProvider, textSizeProvider);
  }

  public static GetMpChartTimeSectionLinesUseCase newInstance(ResourceProvider resourceProvider,
      PixelConverter pixelConverter, TimeSectionTextSizeProvider textSizeProvider) {
    return new GetMpChartTimeSectionLinesUseCase(resourceProvider, pixelConverter, textSizeProvider);
  }
}
