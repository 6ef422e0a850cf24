/*
 * Creates UserPreferencesMigrationUserService objects from three providers: a dispatcher, a sync
 * coordinator and a preferences migration. The providers are fixed when create builds the factory.
 * Each get resolves them again and passes the results to newInstance, which builds a new service
 * every time.
 */
package com.meldalio.logbook.common.legacy.userpreferences;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPreferencesMigrationUserService_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider userPreferencesMigrationProvider;

  private UserPreferencesMigrationUserService_Factory(
      Provider dispatcherProvider,
      Provider syncCoordinatorProvider,
      Provider userPreferencesMigrationProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userPreferencesMigrationProvider = userPreferencesMigrationProvider;
  }

  @Override
  public UserPreferencesMigrationUserService get() {
    // Raw Provider results are cast to the exact parameter types; a mismatched provider throws
    // ClassCastException here.
    return newInstance((DispatcherProvider) dispatcherProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserPreferencesMigration) userPreferencesMigrationProvider.get());
  }

  public static UserPreferencesMigrationUserService_Factory create(
      Provider dispatcherProvider,
      Provider syncCoordinatorProvider,
      Provider userPreferencesMigrationProvider) {
    // Argument order must match the constructor, because the raw Provider parameters cannot be
    // told apart by type.
    return new UserPreferencesMigrationUserService_Factory(dispatcherProvider, syncCoordinatorProvider, userPreferencesMigrationProvider);
  }

  public static UserPreferencesMigrationUserService newInstance(
      DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator,
      UserPreferencesMigration userPreferencesMigration) {
    return new UserPreferencesMigrationUserService(dispatcherProvider, syncCoordinator, userPreferencesMigration);
  }
}
