/*
 * Dagger factory that builds EditEntryCoordinator from two providers. get() asks each provider for
 * a value at call time and passes both to newInstance, the location permission coordinator first
 * and then the user profile store. newInstance calls the constructor, and nothing is cached, so
 * every get() returns a new coordinator.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEntryCoordinator_Factory implements Factory<EditEntryCoordinator> {
  private final Provider<LocationPermissionCoordinator> locationPermissionCoordinatorProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  public EditEntryCoordinator_Factory(
      Provider<LocationPermissionCoordinator> locationPermissionCoordinatorProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.locationPermissionCoordinatorProvider = locationPermissionCoordinatorProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  /**
   * Both providers are consulted on every call, so each coordinator receives whatever its bindings
   * supply at that moment.
   */
  @Override
  public EditEntryCoordinator get() {
    return newInstance(locationPermissionCoordinatorProvider.get(), userProfileStoreProvider.get());
  }

  public static EditEntryCoordinator_Factory create(
      Provider<LocationPermissionCoordinator> locationPermissionCoordinatorProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new EditEntryCoordinator_Factory(locationPermissionCoordinatorProvider, userProfileStoreProvider);
  }

  public static EditEntryCoordinator newInstance(
      LocationPermissionCoordinator locationPermissionCoordinator,
      UserProfileStore userProfileStore) {
    return new EditEntryCoordinator(locationPermissionCoordinator, userProfileStore);
  }
}
