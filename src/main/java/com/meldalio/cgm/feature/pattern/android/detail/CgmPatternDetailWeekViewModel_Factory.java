package com.meldalio.cgm.feature.pattern.android.detail;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;

/**
 * Builds a CgmPatternDetailWeekViewModel from the same args provider type the week fragment
 * receives, plus a view model scope.
 */
public final class CgmPatternDetailWeekViewModel_Factory implements Factory<CgmPatternDetailWeekViewModel> {
  private final Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public CgmPatternDetailWeekViewModel_Factory(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  public static CgmPatternDetailWeekViewModel_Factory create(
      Provider<DestinationArgsProvider<CgmPatternDetailFragment.Args>> argsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new CgmPatternDetailWeekViewModel_Factory(argsProvider, viewModelScopeProvider);
  }

  /**
   * Static so callers that already hold concrete values can build the view model without wrapping
   * them in providers.
   */
  public static CgmPatternDetailWeekViewModel newInstance(
      DestinationArgsProvider<CgmPatternDetailFragment.Args> argsProvider,
      ViewModelScope viewModelScope) {
    return new CgmPatternDetailWeekViewModel(argsProvider, viewModelScope);
  }

  @Override
  public CgmPatternDetailWeekViewModel get() {
    // Both providers are read on every call and newInstance always constructs, so each get()
    // yields a separate view model.
    return newInstance(argsProvider.get(), viewModelScopeProvider.get());
  }
}
