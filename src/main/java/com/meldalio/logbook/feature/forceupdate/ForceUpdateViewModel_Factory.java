/*
 * Produces ForceUpdateViewModel from the ForceUpdateFragment navigation arguments and a
 * ViewModelScope. create stores their providers, get resolves both on each call, and newInstance
 * hands the resolved values to the constructor in that order.
 */
package com.meldalio.logbook.feature.forceupdate;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  private final Provider<DestinationArgsProvider<ForceUpdateFragment.Args>> argsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private ForceUpdateViewModel_Factory(
      Provider<DestinationArgsProvider<ForceUpdateFragment.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    // The arguments are resolved first, then the scope. Each call yields a separate view model
    // object, even when both providers return the same instances.
    return newInstance(argsProvider.get(), viewModelScopeProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      Provider<DestinationArgsProvider<ForceUpdateFragment.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new ForceUpdateViewModel_Factory(argsProvider, viewModelScopeProvider);
  }

  public static ForceUpdateViewModel newInstance(
      DestinationArgsProvider<ForceUpdateFragment.Args> argsProvider,
      ViewModelScope viewModelScopeProvider) {
    return new ForceUpdateViewModel(argsProvider, viewModelScopeProvider);
  }
}
