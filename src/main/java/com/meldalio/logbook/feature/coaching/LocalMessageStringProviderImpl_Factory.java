/*
 * Creates a new LocalMessageStringProviderImpl on each get() by reading the one stored
 * ResourceProvider source, casting it and passing it through newInstance to the constructor.
 */
package com.meldalio.logbook.feature.coaching;

import dagger.internal.Provider;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

public final class LocalMessageStringProviderImpl_Factory implements Factory {
  private final Provider resourceProvider;

  public LocalMessageStringProviderImpl_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocalMessageStringProviderImpl get() {
    // A null from the source passes the cast and reaches the constructor unchanged.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static LocalMessageStringProviderImpl_Factory create(
      Provider resourceProvider) {
    return new LocalMessageStringProviderImpl_Factory(resourceProvider);
  }

  public static LocalMessageStringProviderImpl newInstance(ResourceProvider resourceProvider) {
    return new LocalMessageStringProviderImpl(resourceProvider);
  }
}
