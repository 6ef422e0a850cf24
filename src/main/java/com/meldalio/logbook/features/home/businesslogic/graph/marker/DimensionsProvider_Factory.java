/*
 * Creates DimensionsProvider instances from a GraphRatiosTransformer and a PixelConverter, both
 * obtained through Providers when get() is called. Because this class is a Factory, and therefore
 * a Provider, it can itself be passed as the DimensionsProvider source that
 * GraphMarkerConverter_Factory takes.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker;

import com.meldalio.logbook.features.home.businesslogic.graph.GraphRatiosTransformer;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimensionsProvider_Factory implements Factory<DimensionsProvider> {
  private final Provider<GraphRatiosTransformer> graphRatiosTransformerProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  public DimensionsProvider_Factory(Provider<GraphRatiosTransformer> graphRatiosTransformerProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    this.graphRatiosTransformerProvider = graphRatiosTransformerProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public DimensionsProvider get() {
    // The transformer is resolved before the converter. Their types differ, so the compiler checks
    // the argument order against newInstance.
    return newInstance(graphRatiosTransformerProvider.get(), pixelConverterProvider.get());
  }

  public static DimensionsProvider_Factory create(
      Provider<GraphRatiosTransformer> graphRatiosTransformerProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    return new DimensionsProvider_Factory(graphRatiosTransformerProvider, pixelConverterProvider);
  }

  /**
   * Static path for callers that already hold both objects.
   */
  public static DimensionsProvider newInstance(GraphRatiosTransformer graphRatiosTransformer,
      PixelConverter pixelConverter) {
    return new DimensionsProvider(graphRatiosTransformer, pixelConverter);
  }
}
