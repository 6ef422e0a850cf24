/*
 * Supplies DawnSwitchViewModel instances for Dagger from two providers: one for the navigation
 * args provider typed to DawnSwitchScreen.Args and one for a ViewModelScope. get resolves both and
 * passes them to newInstance, which calls the view model constructor with the same argument order.
 */
package com.meldalio.logbook.feature.dawnswitch;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnSwitchViewModel_Factory implements Factory<DawnSwitchViewModel> {
  private final Provider<ComposeDestinationArgsProvider<DawnSwitchScreen.Args>> argsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private DawnSwitchViewModel_Factory(
      Provider<ComposeDestinationArgsProvider<DawnSwitchScreen.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  public static DawnSwitchViewModel_Factory create(
      Provider<ComposeDestinationArgsProvider<DawnSwitchScreen.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new DawnSwitchViewModel_Factory(argsProvider, viewModelScopeProvider);
  }

  public static DawnSwitchViewModel newInstance(
      ComposeDestinationArgsProvider<DawnSwitchScreen.Args> argsProvider, ViewModelScope viewModelScope) {
    return new DawnSwitchViewModel(argsProvider, viewModelScope);
  }

  @Override
  public DawnSwitchViewModel get() {
    // Java evaluates the arguments left to right, so the args provider is queried before the
    // scope; if the first get throws, the scope is never requested.
    return newInstance(argsProvider.get(), viewModelScopeProvider.get());
  }
}
