/*
 * Builds MpChartIndicatorPresenter objects for Dagger from two providers, one for
 * AndroidResourceProvider and one for PixelConverter, which are resolved on each get call and
 * passed to newInstance to construct a new presenter.
 */
package com.meldalio.logbook.common.graph.mpchart;

import com.meldalio.resources.tools.AndroidResourceProvider;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MpChartIndicatorPresenter_Factory implements Factory<MpChartIndicatorPresenter> {
  /**
   * Typed to AndroidResourceProvider rather than the ResourceProvider type used by the other chart
   * factories, so the graph must be able to supply that exact type.
   */
  private final Provider<AndroidResourceProvider> resourceProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  public MpChartIndicatorPresenter_Factory(Provider<AndroidResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    this.resourceProvider = resourceProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public MpChartIndicatorPresenter get() {
    return newInstance(resourceProvider.get(), pixelConverterProvider.get());
  }

  public static MpChartIndicatorPresenter_Factory create(
      Provider<AndroidResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    return new MpChartIndicatorPresenter_Factory(resourceProvider, pixelConverterProvider);
  }

  public static MpChartIndicatorPresenter newInstance(AndroidResourceProvider resourceProvider,
      PixelConverter pixelConverter) {
    return new MpChartIndicatorPresenter(resourceProvider, pixelConverter);
  }
}
