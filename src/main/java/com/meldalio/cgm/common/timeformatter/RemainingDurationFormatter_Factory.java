/*
 * Dagger factory that builds RemainingDurationFormatter objects from a ResourceProvider. create()
 * stores the provider of that dependency. Each get() takes a ResourceProvider from it and passes
 * it to newInstance(), which calls the constructor. Code that already holds a ResourceProvider can
 * call newInstance() directly.
 */
package com.meldalio.cgm.common.timeformatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemainingDurationFormatter_Factory implements Factory<RemainingDurationFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private RemainingDurationFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static RemainingDurationFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new RemainingDurationFormatter_Factory(resourceProvider);
  }

  public static RemainingDurationFormatter newInstance(ResourceProvider resourceProvider) {
    return new RemainingDurationFormatter(resourceProvider);
  }

  @Override
  public RemainingDurationFormatter get() {
    return newInstance(resourceProvider.get());
  }
}
