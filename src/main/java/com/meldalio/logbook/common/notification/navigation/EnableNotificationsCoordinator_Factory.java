package com.meldalio.logbook.common.notification.navigation;

import com.meldalio.logbook.common.notification.ui.EnableNotificationsStore;

import zt.d_2;
import zt.g_2;

public final class EnableNotificationsCoordinator_Factory implements d_2 {
  private final g_2 enableNotificationsStoreProvider;

  private EnableNotificationsCoordinator_Factory(
      g_2 enableNotificationsStoreProvider) {
    this.enableNotificationsStoreProvider = enableNotificationsStoreProvider;
  }

  @Override
  public EnableNotificationsCoordinator get() {
    // Each get() fetches the store and builds a new coordinator around it; a value of any other
    // type fails the cast.
    return newInstance((EnableNotificationsStore) enableNotificationsStoreProvider.get());
  }

  public static EnableNotificationsCoordinator_Factory create(
      g_2 enableNotificationsStoreProvider) {
    return new EnableNotificationsCoordinator_Factory(enableNotificationsStoreProvider);
  }

  /**
   * Takes the store directly and skips the provider, for callers that already hold one.
   */
  public static EnableNotificationsCoordinator newInstance(
      EnableNotificationsStore enableNotificationsStore) {
    return new EnableNotificationsCoordinator(enableNotificationsStore);
  }
}
