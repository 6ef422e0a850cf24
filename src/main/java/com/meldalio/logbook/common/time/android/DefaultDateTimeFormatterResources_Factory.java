/*
 * Builds DefaultDateTimeFormatterResources for Dagger: get() asks the stored ResourceProvider
 * provider for a dependency on each call and hands it to the static newInstance, which calls the
 * constructor directly.
 */
package com.meldalio.logbook.common.time.android;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDateTimeFormatterResources_Factory implements Factory<DefaultDateTimeFormatterResources> {
  private final Provider<ResourceProvider> resourceProvider;

  public DefaultDateTimeFormatterResources_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultDateTimeFormatterResources get() {
    // Nothing is cached here, so each get() yields a new instance, and any scoping is left to
    // whatever wraps this factory.
    return newInstance(resourceProvider.get());
  }

  public static DefaultDateTimeFormatterResources_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DefaultDateTimeFormatterResources_Factory(resourceProvider);
  }

  public static DefaultDateTimeFormatterResources newInstance(ResourceProvider resourceProvider) {
    return new DefaultDateTimeFormatterResources(resourceProvider);
  }
}
