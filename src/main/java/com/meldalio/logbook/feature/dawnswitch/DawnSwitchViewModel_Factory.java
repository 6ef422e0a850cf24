package com.meldalio.logbook.feature.dawnswitch;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import inject.Factory;
import inject.Provider2;

/**
 * Builds a DawnSwitchViewModel from the destination args provider and a view-model scope. A new
 * instance is created per get().
 */
public final class DawnSwitchViewModel_Factory implements Factory<DawnSwitchViewModel> {
  private final Provider2<ComposeDestinationArgsProvider<DawnSwitchScreen.Args>> argsProvider;

  private final Provider2<ViewModelScope> viewModelScopeProvider;

  private DawnSwitchViewModel_Factory(
      Provider2<ComposeDestinationArgsProvider<DawnSwitchScreen.Args>> argsProvider,
      Provider2<ViewModelScope> viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  public static DawnSwitchViewModel_Factory create(
      Provider2<ComposeDestinationArgsProvider<DawnSwitchScreen.Args>> argsProvider,
      Provider2<ViewModelScope> viewModelScopeProvider) {
    return new DawnSwitchViewModel_Factory(argsProvider, viewModelScopeProvider);
  }

  public static DawnSwitchViewModel newInstance(
      ComposeDestinationArgsProvider<DawnSwitchScreen.Args> argsProvider, ViewModelScope viewModelScope) {
    return new DawnSwitchViewModel(argsProvider, viewModelScope);
  }

  @Override
  public DawnSwitchViewModel get() {
    // Both providers are queried on each call: args first, then scope. This order matches the
    // DawnSwitchViewModel constructor parameters.
    return newInstance(argsProvider.get(), viewModelScopeProvider.get());
  }
}
