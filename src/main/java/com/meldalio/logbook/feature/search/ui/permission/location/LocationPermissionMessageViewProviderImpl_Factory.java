/*
 * Builds LocationPermissionMessageViewProviderImpl objects for Dagger from a single
 * ResourceProvider source held by the factory. The static create makes the factory, and each get()
 * pulls one resource provider and passes it through newInstance to the constructor.
 */
package com.meldalio.logbook.feature.search.ui.permission.location;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPermissionMessageViewProviderImpl_Factory implements Factory {
  private final Provider resourceProvider;

  private LocationPermissionMessageViewProviderImpl_Factory(
      Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocationPermissionMessageViewProviderImpl get() {
    // The raw Provider returns Object, so a source that yields another type fails here with
    // ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static LocationPermissionMessageViewProviderImpl_Factory create(
      Provider resourceProvider) {
    return new LocationPermissionMessageViewProviderImpl_Factory(resourceProvider);
  }

  public static LocationPermissionMessageViewProviderImpl newInstance(
      ResourceProvider resourceProvider) {
    return new LocationPermissionMessageViewProviderImpl(resourceProvider);
  }
}
