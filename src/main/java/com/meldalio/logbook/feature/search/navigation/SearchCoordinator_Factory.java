/*
 * Builds SearchCoordinator instances for Dagger from a provider of
 * LocationPermissionMessageViewProvider. create stores the provider; each get call asks it for a
 * value and passes that to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.search.navigation;

import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionMessageViewProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchCoordinator_Factory implements Factory<SearchCoordinator> {
  private final Provider<LocationPermissionMessageViewProvider> locationPermissionMessageViewProvider;

  private SearchCoordinator_Factory(
      Provider<LocationPermissionMessageViewProvider> locationPermissionMessageViewProvider) {
    this.locationPermissionMessageViewProvider = locationPermissionMessageViewProvider;
  }

  @Override
  public SearchCoordinator get() {
    // The provider is queried on every get, so whether separate coordinators share one view
    // provider depends on how that provider is scoped.
    return newInstance(locationPermissionMessageViewProvider.get());
  }

  public static SearchCoordinator_Factory create(
      Provider<LocationPermissionMessageViewProvider> locationPermissionMessageViewProvider) {
    return new SearchCoordinator_Factory(locationPermissionMessageViewProvider);
  }

  public static SearchCoordinator newInstance(
      LocationPermissionMessageViewProvider locationPermissionMessageViewProvider) {
    return new SearchCoordinator(locationPermissionMessageViewProvider);
  }
}
