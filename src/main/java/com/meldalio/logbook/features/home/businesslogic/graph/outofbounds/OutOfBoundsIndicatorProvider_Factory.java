/*
 * Produces OutOfBoundsIndicatorProvider instances, each wrapping a GraphRatiosTransformer taken
 * from the stored Provider at get() time.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.outofbounds;

import com.meldalio.logbook.features.home.businesslogic.graph.GraphRatiosTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOfBoundsIndicatorProvider_Factory implements Factory<OutOfBoundsIndicatorProvider> {
  private final Provider<GraphRatiosTransformer> transformerProvider;

  public OutOfBoundsIndicatorProvider_Factory(
      Provider<GraphRatiosTransformer> transformerProvider) {
    this.transformerProvider = transformerProvider;
  }

  @Override
  public OutOfBoundsIndicatorProvider get() {
    // Resolving here rather than in the constructor lets the factory exist before the transformer
    // is available, and each call yields a new indicator provider.
    return newInstance(transformerProvider.get());
  }

  public static OutOfBoundsIndicatorProvider_Factory create(
      Provider<GraphRatiosTransformer> transformerProvider) {
    return new OutOfBoundsIndicatorProvider_Factory(transformerProvider);
  }

  /**
   * Used by get() and by callers wiring the object by hand.
   */
  public static OutOfBoundsIndicatorProvider newInstance(GraphRatiosTransformer transformer) {
    return new OutOfBoundsIndicatorProvider(transformer);
  }
}
