/*
 * Builds FoodInsulinConverter instances for Dagger from a ResourceProvider that is looked up
 * through a Provider only when get runs.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodInsulinConverter_Factory implements Factory<FoodInsulinConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public FoodInsulinConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FoodInsulinConverter get() {
    // Each call resolves the ResourceProvider and constructs a new converter, so two calls give
    // two distinct converters.
    return newInstance(resourceProvider.get());
  }

  public static FoodInsulinConverter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new FoodInsulinConverter_Factory(resourceProvider);
  }

  public static FoodInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new FoodInsulinConverter(resourceProvider);
  }
}
