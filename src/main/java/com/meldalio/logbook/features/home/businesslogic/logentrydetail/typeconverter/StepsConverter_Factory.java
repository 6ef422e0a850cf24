/*
 * Produces StepsConverter instances for Dagger, giving each a ResourceProvider taken from a
 * Provider at the moment get runs.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepsConverter_Factory implements Factory<StepsConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public StepsConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StepsConverter get() {
    // Resolves the provider and builds a new converter on each call; this factory caches nothing.
    return newInstance(resourceProvider.get());
  }

  public static StepsConverter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new StepsConverter_Factory(resourceProvider);
  }

  public static StepsConverter newInstance(ResourceProvider resourceProvider) {
    return new StepsConverter(resourceProvider);
  }
}
