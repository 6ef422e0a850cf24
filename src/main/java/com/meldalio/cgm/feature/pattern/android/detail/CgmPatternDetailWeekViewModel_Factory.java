/*
 * Builds week-detail view models. get takes the args, the view-model scope and the pattern use
 * case from their providers in that order and forwards them to newInstance, which calls the
 * constructor. create only wraps the three providers in a new factory. The dependency list is the
 * same as the month factory's, so both views are built from the same kinds of inputs.
 */
package com.meldalio.cgm.feature.pattern.android.detail;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase;

import dagger.internal.Factory;

public final class CgmPatternDetailWeekViewModel_Factory implements Factory<CgmPatternDetailWeekViewModel> {
  private final Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<GetPatternUseCase> getPatternProvider;

  public CgmPatternDetailWeekViewModel_Factory(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GetPatternUseCase> getPatternProvider) {
    this.argsProvider = argsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.getPatternProvider = getPatternProvider;
  }

  public static CgmPatternDetailWeekViewModel_Factory create(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GetPatternUseCase> getPatternProvider) {
    return new CgmPatternDetailWeekViewModel_Factory(argsProvider, viewModelScopeProvider, getPatternProvider);
  }

  /**
   * Code that already holds the values can use this without providers; the parameter order mirrors
   * the constructor.
   */
  public static CgmPatternDetailWeekViewModel newInstance(
      DestinationArgsProvider<CgmPatternDetailFragment.Args> argsProvider,
      ViewModelScope viewModelScope, GetPatternUseCase getPattern) {
    return new CgmPatternDetailWeekViewModel(argsProvider, viewModelScope, getPattern);
  }

  @Override
  public CgmPatternDetailWeekViewModel get() {
    // Each call asks all three providers again and returns a new view model; nothing is cached
    // here.
    return newInstance(argsProvider.get(), viewModelScopeProvider.get(), getPatternProvider.get());
  }
}
