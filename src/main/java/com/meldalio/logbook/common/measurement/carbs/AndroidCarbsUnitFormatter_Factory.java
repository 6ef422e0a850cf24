/*
 * Builds AndroidCarbsUnitFormatter objects for Dagger from a Provider of ResourceProvider: create
 * wraps the Provider, and each get() takes a ResourceProvider from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.meldalio.logbook.common.measurement.carbs;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidCarbsUnitFormatter_Factory implements Factory<AndroidCarbsUnitFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public AndroidCarbsUnitFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AndroidCarbsUnitFormatter get() {
    // Nothing is cached here, so every call asks the Provider again and constructs a new
    // formatter.
    return newInstance(resourceProvider.get());
  }

  public static AndroidCarbsUnitFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AndroidCarbsUnitFormatter_Factory(resourceProvider);
  }

  public static AndroidCarbsUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new AndroidCarbsUnitFormatter(resourceProvider);
  }
}
