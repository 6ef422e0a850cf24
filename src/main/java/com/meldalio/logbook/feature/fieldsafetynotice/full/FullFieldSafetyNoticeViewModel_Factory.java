/*
 * Builds FullFieldSafetyNoticeViewModel instances for Dagger from two providers, one for the
 * screen's destination arguments and one for a ViewModelScope. Each get asks both providers once,
 * in argument order, and passes the results to newInstance, which calls the view model
 * constructor.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.full;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullFieldSafetyNoticeViewModel_Factory implements Factory {
  private final Provider argsProvider;
  private final Provider viewModelScopeProvider;

  private FullFieldSafetyNoticeViewModel_Factory(Provider argsProvider, Provider viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  public static FullFieldSafetyNoticeViewModel_Factory create(Provider argsProvider, Provider viewModelScopeProvider) {
    return new FullFieldSafetyNoticeViewModel_Factory(argsProvider, viewModelScopeProvider);
  }

  public static FullFieldSafetyNoticeViewModel newInstance(ComposeDestinationArgsProvider<FullFieldSafetyNoticeScreen.Args> argsProvider, ViewModelScope viewModelScope) {
    return new FullFieldSafetyNoticeViewModel(argsProvider, viewModelScope);
  }

  @Override
  public FullFieldSafetyNoticeViewModel get() {
    // The cast to the raw ComposeDestinationArgsProvider cannot check the Args type argument, so
    // only the outer type is checked when this line runs.
    return newInstance((ComposeDestinationArgsProvider) this.argsProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
  }
}
