/*
 * Creates a LocalMessageStringProviderImpl from a single ResourceProvider, reading the Provider
 * once per get() call and returning a new object each time; newInstance does the same from a plain
 * value.
 */
package com.meldalio.logbook.coach;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalMessageStringProviderImpl_Factory implements Factory<LocalMessageStringProviderImpl> {
  private final Provider<ResourceProvider> resourceProvider;

  public LocalMessageStringProviderImpl_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocalMessageStringProviderImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static LocalMessageStringProviderImpl_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    // Only stores the Provider; no instance is made until get() is called.
    return new LocalMessageStringProviderImpl_Factory(resourceProvider);
  }

  public static LocalMessageStringProviderImpl newInstance(ResourceProvider resourceProvider) {
    return new LocalMessageStringProviderImpl(resourceProvider);
  }
}
