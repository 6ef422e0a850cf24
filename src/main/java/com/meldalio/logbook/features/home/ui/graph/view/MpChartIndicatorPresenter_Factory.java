/*
 * Supplies MpChartIndicatorPresenter to Dagger from an AndroidResourceProvider and a
 * PixelConverter. On every call, get resolves both providers, and newInstance passes the results
 * to the constructor in that fixed order.
 */
package com.meldalio.logbook.features.home.ui.graph.view;

import com.meldalio.resources.tools.AndroidResourceProvider;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MpChartIndicatorPresenter_Factory implements Factory<MpChartIndicatorPresenter> {
  /**
   * Typed as AndroidResourceProvider rather than the ResourceProvider that the use case factories
   * in this package take, so the graph must be able to supply that exact type for this presenter.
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
