package com.meldalio.logbook.feature.search.ui.permission.location;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a LocationPermissionMessageViewProviderImpl from a supplied ResourceProvider. Each get()
 * call creates a new instance.
 */
public final class LocationPermissionMessageViewProviderImpl_Factory implements d_2 {
  private final g_2 resourceProvider;

  private LocationPermissionMessageViewProviderImpl_Factory(
      g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocationPermissionMessageViewProviderImpl get() {
    // The ResourceProvider is fetched again on every call, so the held source decides whether
    // instances share one.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static LocationPermissionMessageViewProviderImpl_Factory create(
      g_2 resourceProvider) {
    return new LocationPermissionMessageViewProviderImpl_Factory(resourceProvider);
  }

  public static LocationPermissionMessageViewProviderImpl newInstance(
      ResourceProvider resourceProvider) {
    return new LocationPermissionMessageViewProviderImpl(resourceProvider);
  }
}
