/*
 * Supplies a GmiFormatter by resolving a ResourceProvider and passing it to GmiModule each time
 * get() runs, with no caching in this class.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi;

import dagger.internal.Preconditions;

import com.meldalio.cgm.feature.gmi.format.GmiFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmiModule_ProvidesGmiFormatterFactory implements Factory<GmiFormatter> {
  private final GmiModule module;

  /**
   * Kept as a provider rather than a resolved value, so the ResourceProvider is looked up on each
   * get() rather than when the factory is built.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private GmiModule_ProvidesGmiFormatterFactory(GmiModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GmiFormatter get() {
    return providesGmiFormatter(module, resourceProvider.get());
  }

  public static GmiModule_ProvidesGmiFormatterFactory create(GmiModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new GmiModule_ProvidesGmiFormatterFactory(module, resourceProvider);
  }

  public static GmiFormatter providesGmiFormatter(GmiModule instance,
      ResourceProvider resourceProvider) {
    GmiFormatter formatter = instance.providesGmiFormatter(resourceProvider);
    // Rejects null with a NullPointerException, so dependents never receive a missing formatter.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
