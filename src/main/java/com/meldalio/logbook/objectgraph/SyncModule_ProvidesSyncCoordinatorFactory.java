/*
 * Supplies the SyncCoordinator by passing a connectivity state provider, a dispatcher provider and
 * a collection of sync services to SyncModule.providesSyncCoordinator. get() resolves the three
 * providers and delegates to the static method. That method throws if the module returns null,
 * which is the only check made here.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.sync.SyncSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesSyncCoordinatorFactory implements Factory<SyncCoordinator> {
  private final SyncModule module;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The services arrive as an Iterable of SyncService over any SyncSubject subtype. This factory
   * neither iterates nor copies it, so an empty Iterable reaches the module method as is.
   */
  private final Provider<Iterable<SyncService<? extends SyncSubject>>> syncServicesProvider;

  public SyncModule_ProvidesSyncCoordinatorFactory(SyncModule module,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Iterable<SyncService<? extends SyncSubject>>> syncServicesProvider) {
    this.module = module;
    this.connectivityStateProvider = connectivityStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncServicesProvider = syncServicesProvider;
  }

  @Override
  public SyncCoordinator get() {
    // All three inputs are resolved on each call, so whether the coordinator is shared depends on
    // how this binding is scoped elsewhere, not on this class.
    return providesSyncCoordinator(module, connectivityStateProvider.get(), dispatcherProvider.get(), syncServicesProvider.get());
  }

  public static SyncModule_ProvidesSyncCoordinatorFactory create(SyncModule module,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Iterable<SyncService<? extends SyncSubject>>> syncServicesProvider) {
    // Builds a new factory each call and stores the providers without resolving them.
    return new SyncModule_ProvidesSyncCoordinatorFactory(module, connectivityStateProvider, dispatcherProvider, syncServicesProvider);
  }

  public static SyncCoordinator providesSyncCoordinator(SyncModule instance,
      ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider,
      Iterable<SyncService<? extends SyncSubject>> syncServices) {
    // A null coordinator from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncCoordinator(connectivityStateProvider, dispatcherProvider, syncServices));
  }
}
