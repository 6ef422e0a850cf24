/*
 * Builds the SyncCoordinator via SyncModule.providesSyncCoordinator from the list of sync
 * services, a ConnectivityStateProvider and a SchedulerProvider. The list type is the one
 * SyncModule_ProvidesSyncServicesFactory yields, and the coordinator type is the one the
 * state-provider and trigger factories take, so this factory sits between them. get() resolves its
 * three providers in order, the static method takes ready values, and a null result throws
 * NullPointerException.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.sync.SyncSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesSyncCoordinatorFactory implements Factory<SyncCoordinator> {
  private final SyncModule module;

  private final Provider<Iterable<? extends SyncService<? extends SyncSubject>>> syncServicesProvider;

  /**
   * Holds a Provider of ConnectivityStateProvider, not the state provider itself; its get() is
   * called once for each coordinator built.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SyncModule_ProvidesSyncCoordinatorFactory(SyncModule module,
      Provider<Iterable<? extends SyncService<? extends SyncSubject>>> syncServicesProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.syncServicesProvider = syncServicesProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SyncCoordinator get() {
    // The service list is fetched first, so a failure while building any sync service surfaces
    // here before connectivity or schedulers are touched.
    return Preconditions.checkNotNullFromProvides(
        module.providesSyncCoordinator(
            syncServicesProvider.get(),
            connectivityStateProvider.get(),
            schedulerProvider.get()));
  }

  public static SyncModule_ProvidesSyncCoordinatorFactory create(SyncModule module,
      Provider<Iterable<? extends SyncService<? extends SyncSubject>>> syncServicesProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SyncModule_ProvidesSyncCoordinatorFactory(module, syncServicesProvider, connectivityStateProvider, schedulerProvider);
  }

  public static SyncCoordinator providesSyncCoordinator(
  SyncModule instance,
      Iterable<? extends SyncService<? extends SyncSubject>> syncServices,
      ConnectivityStateProvider connectivityStateProvider,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesSyncCoordinator(
            syncServices,
            connectivityStateProvider,
            schedulerProvider));
  }
}
