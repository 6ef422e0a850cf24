package com.meldalio.logbook.common.legacy.userpreferences;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import zt.d_2;
import zt.g_2;

public final class UserPreferencesMigrationUserService_Factory implements d_2 {
  private final g_2 dispatcherProvider;

  private final g_2 syncCoordinatorProvider;

  private final g_2 userPreferencesMigrationProvider;

  private UserPreferencesMigrationUserService_Factory(
      g_2 dispatcherProvider,
      g_2 syncCoordinatorProvider,
      g_2 userPreferencesMigrationProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userPreferencesMigrationProvider = userPreferencesMigrationProvider;
  }

  @Override
  public UserPreferencesMigrationUserService get() {
    // Each call queries the three providers again and builds a new service. The dispatcher, sync
    // coordinator and migration are cast to their types, and a mismatch throws ClassCastException.
    return newInstance((DispatcherProvider) dispatcherProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserPreferencesMigration) userPreferencesMigrationProvider.get());
  }

  /**
   * This stores the providers without querying them, so their values are resolved only at get().
   */
  public static UserPreferencesMigrationUserService_Factory create(
      g_2 dispatcherProvider,
      g_2 syncCoordinatorProvider,
      g_2 userPreferencesMigrationProvider) {
    return new UserPreferencesMigrationUserService_Factory(dispatcherProvider, syncCoordinatorProvider, userPreferencesMigrationProvider);
  }

  public static UserPreferencesMigrationUserService newInstance(
      DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator,
      UserPreferencesMigration userPreferencesMigration) {
    return new UserPreferencesMigrationUserService(dispatcherProvider, syncCoordinator, userPreferencesMigration);
  }
}
