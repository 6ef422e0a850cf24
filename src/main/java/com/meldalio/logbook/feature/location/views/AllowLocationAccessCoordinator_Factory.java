/*
 * Supplies AllowLocationAccessCoordinator instances in three steps. create stores four Provider
 * references, get() reads one value from each and casts it to the matching constructor parameter
 * type, and newInstance calls the constructor with those values. The factory keeps no state
 * besides the stored references, so get() can be called any number of times and returns a fresh
 * coordinator each time.
 */
package com.meldalio.logbook.feature.location.views;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionDestinationArgs;
import com.meldalio.logbook.common.user.location.UserLocationUseCase;
import com.meldalio.logbook.feature.location.store.AllowLocationAccessStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new AllowLocationAccessCoordinator on each get(). Its four Provider fields are resolved at
 * call time, left to right in argument order.
 */
public final class AllowLocationAccessCoordinator_Factory implements Factory {
  private final Provider allowLocationAccessStoreProvider;

  private final Provider checkPermissionUseCaseProvider;

  /**
   * get() casts this value only to raw CoordinatorDestination. The LocationPermissionCoordinator
   * and LocationPermissionDestinationArgs type arguments that newInstance declares are erased at
   * runtime, so the cast does not check them; the Provider must yield a destination for those
   * types.
   */
  private final Provider locationPermissionProvider;

  private final Provider userLocationUserCaseProvider;

  private AllowLocationAccessCoordinator_Factory(
      Provider allowLocationAccessStoreProvider,
      Provider checkPermissionUseCaseProvider,
      Provider locationPermissionProvider,
      Provider userLocationUserCaseProvider) {
    this.allowLocationAccessStoreProvider = allowLocationAccessStoreProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.userLocationUserCaseProvider = userLocationUserCaseProvider;
  }

  @Override
  public AllowLocationAccessCoordinator get() {
    // Each cast throws ClassCastException if its Provider yields another type, and a failure stops
    // the Providers after it from being read. A null value passes the cast and reaches the
    // constructor.
    return newInstance((AllowLocationAccessStore) allowLocationAccessStoreProvider.get(), (CheckPermissionUseCase) checkPermissionUseCaseProvider.get(), (CoordinatorDestination) locationPermissionProvider.get(), (UserLocationUseCase) userLocationUserCaseProvider.get());
  }

  /**
   * All four parameters share the type Provider, so only their order binds each one to its role. It
   * must match the private constructor.
   */
  public static AllowLocationAccessCoordinator_Factory create(
      Provider allowLocationAccessStoreProvider,
      Provider checkPermissionUseCaseProvider,
      Provider locationPermissionProvider,
      Provider userLocationUserCaseProvider) {
    return new AllowLocationAccessCoordinator_Factory(allowLocationAccessStoreProvider, checkPermissionUseCaseProvider, locationPermissionProvider, userLocationUserCaseProvider);
  }

  /**
   * Passes the four arguments to the constructor in the same order, with no Provider lookup.
   */
  public static AllowLocationAccessCoordinator newInstance(
      AllowLocationAccessStore allowLocationAccessStore,
      CheckPermissionUseCase checkPermissionUseCase,
      CoordinatorDestination<LocationPermissionCoordinator, LocationPermissionDestinationArgs> locationPermission,
      UserLocationUseCase userLocationUserCase) {
    return new AllowLocationAccessCoordinator(allowLocationAccessStore, checkPermissionUseCase, locationPermission, userLocationUserCase);
  }
}
