/*
 * Creates SettingsViewModel objects for Dagger from four provider sources held by the factory:
 * destination arguments, a sync coordinator, a user session and a view model scope. Each get()
 * asks every source once and passes the four results through newInstance to the constructor. No
 * instance is cached here, so repeated calls give new view models.
 */
package com.meldalio.logbook.feature.settings;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory {
  private final Provider destinationArgsProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider userSessionProvider;

  private final Provider viewModelScopeProvider;

  private SettingsViewModel_Factory(
      Provider destinationArgsProvider,
      Provider syncCoordinatorProvider,
      Provider userSessionProvider,
      Provider viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates arguments left to right, so the sources are asked in this order; a source
    // that throws stops the call before any later one is asked.
    return newInstance((DestinationArgsProvider) destinationArgsProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserSessionProvider) userSessionProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider destinationArgsProvider,
      Provider syncCoordinatorProvider,
      Provider userSessionProvider,
      Provider viewModelScopeProvider) {
    return new SettingsViewModel_Factory(destinationArgsProvider, syncCoordinatorProvider, userSessionProvider, viewModelScopeProvider);
  }

  /**
   * Takes the dependencies directly, bypassing the providers, and passes them to the constructor
   * in the same order as declared here.
   */
  public static SettingsViewModel newInstance(
      DestinationArgsProvider<SettingsFragment.Args> destinationArgsProvider,
      SyncCoordinator syncCoordinator, UserSessionProvider userSessionProvider,
      ViewModelScope viewModelScope) {
    return new SettingsViewModel(destinationArgsProvider, syncCoordinator, userSessionProvider, viewModelScope);
  }
}
