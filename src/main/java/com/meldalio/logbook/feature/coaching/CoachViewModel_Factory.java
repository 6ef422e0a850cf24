/*
 * Builds CoachViewModel objects for a dependency-injection graph. The constructor or create()
 * stores seven Provider sources once. get() resolves them in declaration order, casts each one to
 * the matching constructor parameter type and calls newInstance, whose argument order mirrors the
 * CoachViewModel constructor.
 */
package com.meldalio.logbook.feature.coaching;

import dagger.internal.Provider;

import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.coach.CoachStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

/**
 * Caches nothing, so every get() builds a new CoachViewModel. Any sharing between instances
 * depends only on what the Provider sources return.
 */
public final class CoachViewModel_Factory implements Factory {
  /**
   * Raw Provider fields accept any source; a type mismatch only shows up as a ClassCastException
   * from the casts in get().
   */
  private final Provider coachServiceProvider;

  private final Provider coachStoreProvider;

  private final Provider connectivityStateProvider;

  private final Provider dispatcherProvider;

  private final Provider resourceProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider viewModelScopeProvider;

  public CoachViewModel_Factory(Provider coachServiceProvider,
      Provider coachStoreProvider, Provider connectivityStateProvider,
      Provider dispatcherProvider, Provider resourceProvider,
      Provider syncCoordinatorProvider, Provider viewModelScopeProvider) {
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
    // The view-model scope is read last, so if any earlier Provider fails, get() stops before the
    // scope is requested; any exception from a source propagates and no CoachViewModel is made.
    return newInstance((InboundCoachService) coachServiceProvider.get(), (CoachStore) coachStoreProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ResourceProvider) resourceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  /**
   * A static alternative to the constructor with the same parameter order. It adds no checks, so
   * it accepts null sources, which fail with NullPointerException only when get() calls them.
   */
  public static CoachViewModel_Factory create(Provider coachServiceProvider,
      Provider coachStoreProvider, Provider connectivityStateProvider,
      Provider dispatcherProvider, Provider resourceProvider,
      Provider syncCoordinatorProvider, Provider viewModelScopeProvider) {
    return new CoachViewModel_Factory(coachServiceProvider, coachStoreProvider, connectivityStateProvider, dispatcherProvider, resourceProvider, syncCoordinatorProvider, viewModelScopeProvider);
  }

  /**
   * Usable without any Provider when the collaborators are already at hand; it forwards its seven
   * arguments unchanged to the constructor.
   */
  public static CoachViewModel newInstance(InboundCoachService coachService, CoachStore coachStore,
      ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider,
      ResourceProvider resourceProvider, SyncCoordinator syncCoordinator,
      ViewModelScope viewModelScope) {
    return new CoachViewModel(coachService, coachStore, connectivityStateProvider, dispatcherProvider, resourceProvider, syncCoordinator, viewModelScope);
  }
}
