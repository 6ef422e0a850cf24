/*
 * Builds GetMpChartHourLinesUseCase objects for Dagger from three dependency providers, for a
 * ResourceProvider, a PixelConverter and a TextSizeProvider. The constructor and create only store
 * the providers; get resolves all three at call time and hands them to newInstance, which calls
 * the use case constructor, so each get yields a new use case.
 */
package com.meldalio.logbook.common.graph.mpchart;

import com.meldalio.logbook.common.graph.helper.TextSizeProvider;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMpChartHourLinesUseCase_Factory implements Factory<GetMpChartHourLinesUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  /**
   * Holds a Provider whose values are themselves TextSizeProvider objects, so
   * textSizeProvider.get() yields the text size helper, not a size.
   */
  private final Provider<TextSizeProvider> textSizeProvider;

  public GetMpChartHourLinesUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<TextSizeProvider> textSizeProvider) {
    this.resourceProvider = resourceProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.textSizeProvider = textSizeProvider;
  }

  @Override
  public GetMpChartHourLinesUseCase get() {
    return newInstance(resourceProvider.get(), pixelConverterProvider.get(), textSizeProvider.get());
  }

  public static GetMpChartHourLinesUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<PixelConverter> pixelConverterProvider,
      Provider<TextSizeProvider> textSizeProvider) {
    return new GetMpChartHourLinesUseCase_Factory(resourceProvider, pixelConverterProvider, textSizeProvider);
  }

  public static GetMpChartHourLinesUseCase newInstance(ResourceProvider resourceProvider,
      PixelConverter pixelConverter, TextSizeProvider textSizeProvider) {
    return new GetMpChartHourLinesUseCase(resourceProvider, pixelConverter, textSizeProvider);
  }
}
