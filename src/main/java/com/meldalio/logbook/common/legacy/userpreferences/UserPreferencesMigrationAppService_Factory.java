/*
 * Produces UserPreferencesMigrationAppService objects through Dagger's Factory interface from a
 * dispatcher provider, a sync coordinator provider and a UserPreferencesMigration provider. Each
 * get() asks the three providers in that order and passes the results to newInstance, which always
 * constructs a new service.
 */
package com.meldalio.logbook.common.legacy.userpreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;

public final class UserPreferencesMigrationAppService_Factory implements Factory<UserPreferencesMigrationAppService> {
  /**
   * Wraps a DispatcherProvider in a Provider, so get() must be called on it to obtain the
   * dispatcher source.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserPreferencesMigration> userPreferencesMigrationProvider;

  public UserPreferencesMigrationAppService_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserPreferencesMigration> userPreferencesMigrationProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userPreferencesMigrationProvider = userPreferencesMigrationProvider;
  }

  @Override
  public UserPreferencesMigrationAppService get() {
    // If any provider throws, the exception propagates out of get() and the providers after it are
    // not called.
    return newInstance(dispatcherProvider.get(), syncCoordinatorProvider.get(), userPreferencesMigrationProvider.get());
  }

  public static UserPreferencesMigrationAppService_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserPreferencesMigration> userPreferencesMigrationProvider) {
    return new UserPreferencesMigrationAppService_Factory(dispatcherProvider, syncCoordinatorProvider, userPreferencesMigrationProvider);
  }

  /**
   * Lets callers build the service from resolved values without going through any Provider.
   */
  public static UserPreferencesMigrationAppService newInstance(
      DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator,
      UserPreferencesMigration userPreferencesMigration) {
    return new UserPreferencesMigrationAppService(dispatcherProvider, syncCoordinator, userPreferencesMigration);
  }
}
