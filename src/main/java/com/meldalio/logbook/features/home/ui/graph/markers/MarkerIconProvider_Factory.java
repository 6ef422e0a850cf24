/*
 * Builds MarkerIconProvider instances from an AndroidResourceProvider, a PixelConverter and a
 * TherapyConfigurationProvider. The factory holds only the three providers. Each get() resolves
 * all three and passes them to newInstance, which calls the MarkerIconProvider constructor.
 */
package com.meldalio.logbook.features.home.ui.graph.markers;

import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.resources.tools.AndroidResourceProvider;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkerIconProvider_Factory implements Factory<MarkerIconProvider> {
  private final Provider<AndroidResourceProvider> resourceProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  public MarkerIconProvider_Factory(Provider<AndroidResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.resourceProvider = resourceProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  /**
   * Nothing is cached here: each call runs the constructor again, so two get() calls return two
   * distinct MarkerIconProvider objects. Whether their dependencies are shared depends on the
   * providers behind them.
   */
  @Override
  public MarkerIconProvider get() {
    return newInstance(resourceProvider.get(), pixelConverterProvider.get(), therapyConfigurationProvider.get());
  }

  /**
   * Same as calling the constructor: it only stores the providers and resolves none of them.
   */
  public static MarkerIconProvider_Factory create(
      Provider<AndroidResourceProvider> resourceProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new MarkerIconProvider_Factory(resourceProvider, pixelConverterProvider, therapyConfigurationProvider);
  }

  /**
   * Usable without providers when the caller already holds the three dependencies; they reach the
   * constructor in the same order as the parameters.
   */
  public static MarkerIconProvider newInstance(AndroidResourceProvider resourceProvider,
      PixelConverter pixelConverter, TherapyConfigurationProvider therapyConfigurationProvider) {
    return new MarkerIconProvider(resourceProvider, pixelConverter, therapyConfigurationProvider);
  }
}
