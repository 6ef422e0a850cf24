/*
 * Dagger factory that builds an EnableNotificationsCoordinator around an EnableNotificationsStore
 * obtained from a provider: create captures the provider, and get() resolves it on each request
 * before calling newInstance.
 */
package com.meldalio.logbook.common.notification.navigation;

import com.meldalio.logbook.common.notification.ui.EnableNotificationsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableNotificationsCoordinator_Factory implements Factory {
  private final Provider enableNotificationsStoreProvider;

  private EnableNotificationsCoordinator_Factory(
      Provider enableNotificationsStoreProvider) {
    this.enableNotificationsStoreProvider = enableNotificationsStoreProvider;
  }

  @Override
  public EnableNotificationsCoordinator get() {
    // Whether coordinators share one store depends on the provider's scoping, since this factory
    // resolves the provider on every call.
    return newInstance((EnableNotificationsStore) enableNotificationsStoreProvider.get());
  }

  public static EnableNotificationsCoordinator_Factory create(
      Provider enableNotificationsStoreProvider) {
    return new EnableNotificationsCoordinator_Factory(enableNotificationsStoreProvider);
  }

  public static EnableNotificationsCoordinator newInstance(
      EnableNotificationsStore enableNotificationsStore) {
    return new EnableNotificationsCoordinator(enableNotificationsStore);
  }
}
