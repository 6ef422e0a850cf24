/*
 * Builds month-detail view models from three dependencies. get takes the args, the view-model
 * scope and the pattern use case from their providers, in that order, and passes them to
 * newInstance, which calls the constructor. create only wraps the three providers in a new
 * factory. Each get call returns a new view model.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase;

import dagger.internal.Factory;

public final class CgmPatternDetailMonthViewModel_Factory implements Factory<CgmPatternDetailMonthViewModel> {
  private final Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<GetPatternUseCase> getPatternProvider;

  public CgmPatternDetailMonthViewModel_Factory(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GetPatternUseCase> getPatternProvider) {
    this.argsProvider = argsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.getPatternProvider = getPatternProvider;
  }

  public static CgmPatternDetailMonthViewModel_Factory create(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GetPatternUseCase> getPatternProvider) {
    return new CgmPatternDetailMonthViewModel_Factory(argsProvider, viewModelScopeProvider, getPatternProvider);
  }

  /**
   * Callers that already hold the three values can build a view model here without providers; the
   * argument order matches the constructor.
   */
  public static CgmPatternDetailMonthViewModel newInstance(
      DestinationArgsProvider<CgmPatternDetailFragment.Args> argsProvider,
      ViewModelScope viewModelScope, GetPatternUseCase getPattern) {
    return new CgmPatternDetailMonthViewModel(argsProvider, viewModelScope, getPattern);
  }

  @Override
  public CgmPatternDetailMonthViewModel get() {
    // All three providers are asked again on every call; this factory caches nothing between
    // calls.
    return newInstance(argsProvider.get(), viewModelScopeProvider.get(), getPatternProvider.get());
  }
}
