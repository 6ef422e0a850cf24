/*
 * Builds LocationPermissionRationaleCoordinator objects for Dagger's Factory interface from two
 * providers: one for the location permission message view provider and one for
 * CheckPermissionUseCase. get() resolves both, the view provider first, and newInstance creates a
 * new coordinator with them on every call.
 */
package com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

public final class LocationPermissionRationaleCoordinator_Factory implements Factory<LocationPermissionRationaleCoordinator> {
  /**
   * Holds a Provider whose value is itself a LocationPermissionMessageViewProvider. The
   * coordinator receives that inner object, not this wrapper.
   */
  private final Provider<LocationPermissionMessageViewProvider> locationPermissionMessageViewProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  /**
   * The two providers are only stored here; a null one is detected when get() dereferences it.
   */
  public LocationPermissionRationaleCoordinator_Factory(
      Provider<LocationPermissionMessageViewProvider> locationPermissionMessageViewProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    this.locationPermissionMessageViewProvider = locationPermissionMessageViewProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
  }

  @Override
  public LocationPermissionRationaleCoordinator get() {
    return newInstance(locationPermissionMessageViewProvider.get(), checkPermissionUseCaseProvider.get());
  }

  public static LocationPermissionRationaleCoordinator_Factory create(
      Provider<LocationPermissionMessageViewProvider> locationPermissionMessageViewProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    return new LocationPermissionRationaleCoordinator_Factory(locationPermissionMessageViewProvider, checkPermissionUseCaseProvider);
  }

  /**
   * The parameter order mirrors the coordinator constructor and must change along with it.
   */
  public static LocationPermissionRationaleCoordinator newInstance(
      LocationPermissionMessageViewProvider locationPermissionMessageViewProvider,
      CheckPermissionUseCase checkPermissionUseCase) {
    return new LocationPermissionRationaleCoordinator(locationPermissionMessageViewProvider, checkPermissionUseCase);
  }
}
