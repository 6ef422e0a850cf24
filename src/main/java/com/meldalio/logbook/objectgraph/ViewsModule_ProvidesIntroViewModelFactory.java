/*
 * Produces the intro screen's IIntroViewModel from ViewsModule for Dagger. It holds the module
 * plus eight Providers: Rx schedulers, a backend store, coroutine dispatchers, the login service,
 * a server probe service, resources, connectivity state and the user session. get() resolves all
 * eight in a fixed order and hands them to the static providesIntroViewModel, which forwards them
 * to the module and refuses a null result. No instance is kept, so each get() goes back to the
 * module.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.net.MeldaLioLoginService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.serverprobe.ServerProbeService;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.intro.IIntroViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Factory type argument is the interface IIntroViewModel, so the concrete class that
 * ViewsModule returns stays hidden from anything consuming this binding.
 */
public final class ViewsModule_ProvidesIntroViewModelFactory implements Factory<IIntroViewModel> {
  private final ViewsModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MeldaLioLoginService> meldaLioLoginServiceProvider;

  private final Provider<ServerProbeService> serverProbeServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Only stores references. None of the eight Providers is resolved here, so building the factory
   * requests no dependency.
   */
  public ViewsModule_ProvidesIntroViewModelFactory(ViewsModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MeldaLioLoginService> meldaLioLoginServiceProvider,
      Provider<ServerProbeService> serverProbeServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.meldaLioLoginServiceProvider = meldaLioLoginServiceProvider;
    this.serverProbeServiceProvider = serverProbeServiceProvider;
    this.resourceProvider = resourceProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public IIntroViewModel get() {
    // Dependencies are resolved in this order: schedulers, backend store, dispatchers, login
    // service, server probe, resources, connectivity, user session. The order matches the
    // parameters of providesIntroViewModel, and a Provider that throws ends the call before the
    // module is reached.
    return providesIntroViewModel(module, schedulerProvider.get(), backendStoreProvider.get(), dispatcherProvider.get(), meldaLioLoginServiceProvider.get(), serverProbeServiceProvider.get(), resourceProvider.get(), connectivityStateProvider.get(), userSessionProvider.get());
  }

  /**
   * Does the same as the constructor and takes the same nine arguments in the same order.
   */
  public static ViewsModule_ProvidesIntroViewModelFactory create(ViewsModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MeldaLioLoginService> meldaLioLoginServiceProvider,
      Provider<ServerProbeService> serverProbeServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new ViewsModule_ProvidesIntroViewModelFactory(module, schedulerProvider, backendStoreProvider, dispatcherProvider, meldaLioLoginServiceProvider, serverProbeServiceProvider, resourceProvider, connectivityStateProvider, userSessionProvider);
  }

  /**
   * Static entry point for callers that already hold concrete instances. checkNotNullFromProvides
   * throws NullPointerException when the module method returns null.
   */
  public static IIntroViewModel providesIntroViewModel(ViewsModule instance,
      SchedulerProvider schedulerProvider, BackendStore backendStore,
      DispatcherProvider dispatcherProvider, MeldaLioLoginService meldaLioLoginService,
      ServerProbeService serverProbeService, ResourceProvider resourceProvider,
      ConnectivityStateProvider connectivityStateProvider, UserSessionProvider userSessionProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesIntroViewModel(schedulerProvider, backendStore, dispatcherProvider, meldaLioLoginService, serverProbeService, resourceProvider, connectivityStateProvider, userSessionProvider));
  }
}
