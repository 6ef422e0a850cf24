package com.meldalio.logbook.feature.coaching;

import Ic.a_2;

import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.coach.CoachStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import xc.d_2;

/**
 * Caches nothing, so every get() builds a new CoachViewModel. Any sharing between instances
 * depends only on what the a_2 sources return.
 */
public final class CoachViewModel_Factory implements d_2 {
  private final a_2 coachServiceProvider;

  private final a_2 coachStoreProvider;

  private final a_2 connectivityStateProvider;

  private final a_2 dispatcherProvider;

  private final a_2 resourceProvider;

  private final a_2 syncCoordinatorProvider;

  private final a_2 viewModelScopeProvider;

  public CoachViewModel_Factory(a_2 coachServiceProvider,
      a_2 coachStoreProvider, a_2 connectivityStateProvider,
      a_2 dispatcherProvider, a_2 resourceProvider,
      a_2 syncCoordinatorProvider, a_2 viewModelScopeProvider) {
    this.coachServiceProvider = coachServiceProvider;
    this.coachStoreProvider = coachStoreProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public CoachViewModel get() {
    // Arguments are evaluated left to right. The first source of the wrong type throws
    // ClassCastException, and the sources after it are never read.
    return newInstance((InboundCoachService) coachServiceProvider.get(), (CoachStore) coachStoreProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ResourceProvider) resourceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static CoachViewModel_Factory create(a_2 coachServiceProvider,
      a_2 coachStoreProvider, a_2 connectivityStateProvider,
      a_2 dispatcherProvider, a_2 resourceProvider,
      a_2 syncCoordinatorProvider, a_2 viewModelScopeProvider) {
    return new CoachViewModel_Factory(coachServiceProvider, coachStoreProvider, connectivityStateProvider, dispatcherProvider, resourceProvider, syncCoordinatorProvider, viewModelScopeProvider);
  }

  /**
   * Builds the view model directly for callers that already hold all seven collaborators. Argument
   * order matches the CoachViewModel constructor.
   */
  public static CoachViewModel newInstance(InboundCoachService coachService, CoachStore coachStore,
      ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider,
      ResourceProvider resourceProvider, SyncCoordinator syncCoordinator,
      ViewModelScope viewModelScope) {
    return new CoachViewModel(coachService, coachStore, connectivityStateProvider, dispatcherProvider, resourceProvider, syncCoordinator, viewModelScope);
  }
}
