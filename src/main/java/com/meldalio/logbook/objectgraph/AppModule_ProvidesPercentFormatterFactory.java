/*
 * Produces the NumberFormat bound as the percent formatter, built by
 * AppModule.providesPercentFormatter from a ResourceProvider.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

import javax.inject.Provider;

public final class AppModule_ProvidesPercentFormatterFactory implements Factory<NumberFormat> {
  private final AppModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppModule_ProvidesPercentFormatterFactory(AppModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NumberFormat get() {
    // Each call invokes the module again and the class keeps no formatter of its own;
    // java.text.NumberFormat is not synchronized, so sharing one returned instance across threads
    // needs outside locking.
    return providesPercentFormatter(module, resourceProvider.get());
  }

  public static AppModule_ProvidesPercentFormatterFactory create(AppModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new AppModule_ProvidesPercentFormatterFactory(module, resourceProvider);
  }

  public static NumberFormat providesPercentFormatter(AppModule module,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesPercentFormatter(resourceProvider));
  }
}
