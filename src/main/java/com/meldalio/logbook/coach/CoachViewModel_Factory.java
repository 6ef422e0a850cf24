/*
 * Builds CoachViewModel instances under Dagger's Factory contract. The constructor keeps six
 * Providers. Each get() call reads all six once and passes the values, in constructor order, to
 * newInstance, which creates a new view model every time. Because newInstance is static and takes
 * plain values, the view model can also be built without any Providers.
 */
package com.meldalio.logbook.coach;

import com.meldalio.android.coaching.CoachInformationStore;
import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachViewModel_Factory implements Factory<CoachViewModel> {
  private final Provider<InboundCoachService> coachServiceProvider;

  /**
   * Both a coroutine DispatcherProvider and an Rx SchedulerProvider are passed on, so the view
   * model receives both kinds of threading source.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<CoachInformationStore> coachInformationStoreProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CoachViewModel_Factory(Provider<InboundCoachService> coachServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CoachInformationStore> coachInformationStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.coachServiceProvider = coachServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.coachInformationStoreProvider = coachInformationStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CoachViewModel get() {
    // Providers are read in argument order. If one throws, the later ones are never asked and no
    // view model is made.
    return newInstance(coachServiceProvider.get(), dispatcherProvider.get(), syncCoordinatorProvider.get(), connectivityStateProvider.get(), coachInformationStoreProvider.get(), schedulerProvider.get());
  }

  /**
   * Mirrors the constructor but returns the concrete factory type. The Providers are only kept
   * here and are not resolved until get() is called.
   */
  public static CoachViewModel_Factory create(
      Provider<InboundCoachService> coachServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CoachInformationStore> coachInformationStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CoachViewModel_Factory(coachServiceProvider, dispatcherProvider, syncCoordinatorProvider, connectivityStateProvider, coachInformationStoreProvider, schedulerProvider);
  }

  public static CoachViewModel newInstance(InboundCoachService coachService,
      DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator,
      ConnectivityStateProvider connectivityStateProvider,
      CoachInformationStore coachInformationStore, SchedulerProvider schedulerProvider) {
    // A plain constructor call with no caching, so two get() calls give two distinct
    // CoachViewModel objects.
    return new CoachViewModel(coachService, dispatcherProvider, syncCoordinator, connectivityStateProvider, coachInformationStore, schedulerProvider);
  }
}
