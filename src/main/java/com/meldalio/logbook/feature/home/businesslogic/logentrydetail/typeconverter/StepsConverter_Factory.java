/*
 * Supplies StepsConverter objects to Dagger, constructing each one with the ResourceProvider
 * obtained from the stored provider.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepsConverter_Factory implements Factory<StepsConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  private StepsConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    // A null provider is accepted here and fails only later, when get() calls it.
    this.resourceProvider = resourceProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public StepsConverter get() {
    // Every call constructs a new StepsConverter.
    return newInstance(resourceProvider.get());
  }

  public static StepsConverter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new StepsConverter_Factory(resourceProvider);
  }

  /**
   * Skips the provider for callers that already hold the dependency.
   */
  public static StepsConverter newInstance(ResourceProvider resourceProvider) {
    return new StepsConverter(resourceProvider);
  }
}
