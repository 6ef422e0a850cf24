/*
 * Creates DefaultSyncStateProvider objects around a single SyncCoordinator, fetched from its
 * provider each time get() runs; newInstance() takes the coordinator directly, and create() builds
 * the factory.
 */
package com.meldalio.logbook.common.sync.backend.android;

import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSyncStateProvider_Factory implements Factory<DefaultSyncStateProvider> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public DefaultSyncStateProvider_Factory(Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public DefaultSyncStateProvider get() {
    // Each call does one provider lookup and one construction; whether callers share a coordinator
    // depends on how SyncCoordinator is bound.
    return newInstance(syncCoordinatorProvider.get());
  }

  public static DefaultSyncStateProvider_Factory create(
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new DefaultSyncStateProvider_Factory(syncCoordinatorProvider);
  }

  public static DefaultSyncStateProvider newInstance(SyncCoordinator syncCoordinator) {
    return new DefaultSyncStateProvider(syncCoordinator);
  }
}
