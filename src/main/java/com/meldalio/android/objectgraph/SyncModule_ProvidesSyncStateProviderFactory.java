/*
 * Derives a SyncStateProvider from the SyncCoordinator through
 * SyncModule.providesSyncStateProvider. The coordinator provider is stored at construction and
 * resolved on each get(), while the static method takes a coordinator directly.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.state.SyncStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesSyncStateProviderFactory implements Factory<SyncStateProvider> {
  private final SyncModule module;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public SyncModule_ProvidesSyncStateProviderFactory(SyncModule module,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.module = module;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public SyncStateProvider get() {
    // Each call fetches the coordinator first and then asks the module again; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesSyncStateProvider(syncCoordinatorProvider.get()));
  }

  public static SyncModule_ProvidesSyncStateProviderFactory create(SyncModule module,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new SyncModule_ProvidesSyncStateProviderFactory(module, syncCoordinatorProvider);
  }

  public static SyncStateProvider providesSyncStateProvider(
  SyncModule instance,
      SyncCoordinator syncCoordinator) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesSyncStateProvider(syncCoordinator));
  }
}
