/*
 * Supplies EditLocationViewModel instances. create stores five Provider references, and get()
 * reads each one in field order, casts it to the constructor's parameter type and passes the
 * results to newInstance. The factory holds nothing but these references, so repeated get() calls
 * each give a fresh view model, built from whatever the Providers yield at that moment.
 */
package com.meldalio.logbook.feature.location.views;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.common.location.ReverseGeocodeUseCase;
import com.meldalio.logbook.common.user.location.UserLocationUseCase;
import com.meldalio.logbook.feature.location.providers.RecentLocationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new EditLocationViewModel on each get() from five Provider fields. Here argsProvider comes
 * first and viewModelScopeProvider last, the reverse of AllowLocationAccessViewModel_Factory.
 */
public final class EditLocationViewModel_Factory implements Factory {
  /**
   * get() casts this value to raw ComposeDestinationArgsProvider. The EditLocationScreen.Args type
   * argument that newInstance declares is erased, so the Provider must yield an args provider for
   * those Args.
   */
  private final Provider argsProvider;

  private final Provider userLocationUserCaseProvider;

  private final Provider reverseGeocodeUseCaseProvider;

  private final Provider recentLocationsUseCaseProvider;

  private final Provider viewModelScopeProvider;

  private EditLocationViewModel_Factory(
      Provider argsProvider,
      Provider userLocationUserCaseProvider,
      Provider reverseGeocodeUseCaseProvider,
      Provider recentLocationsUseCaseProvider,
      Provider viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.userLocationUserCaseProvider = userLocationUserCaseProvider;
    this.reverseGeocodeUseCaseProvider = reverseGeocodeUseCaseProvider;
    this.recentLocationsUseCaseProvider = recentLocationsUseCaseProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public EditLocationViewModel get() {
    // The Providers are read from argsProvider through viewModelScopeProvider. The first failing
    // cast throws ClassCastException before the rest are read, and null values pass the casts
    // unchanged.
    return newInstance((ComposeDestinationArgsProvider) argsProvider.get(), (UserLocationUseCase) userLocationUserCaseProvider.get(), (ReverseGeocodeUseCase) reverseGeocodeUseCaseProvider.get(), (RecentLocationsUseCase) recentLocationsUseCaseProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  /**
   * There are five Provider parameters of the same type. A swapped pair compiles and fails only at
   * get(), so keep the order aligned with the constructor.
   */
  public static EditLocationViewModel_Factory create(
      Provider argsProvider,
      Provider userLocationUserCaseProvider,
      Provider reverseGeocodeUseCaseProvider,
      Provider recentLocationsUseCaseProvider,
      Provider viewModelScopeProvider) {
    return new EditLocationViewModel_Factory(argsProvider, userLocationUserCaseProvider, reverseGeocodeUseCaseProvider, recentLocationsUseCaseProvider, viewModelScopeProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order, with no Provider lookup.
   */
  public static EditLocationViewModel newInstance(
      ComposeDestinationArgsProvider<EditLocationScreen.Args> argsProvider,
      UserLocationUseCase userLocationUserCase, ReverseGeocodeUseCase reverseGeocodeUseCase,
      RecentLocationsUseCase recentLocationsUseCase, ViewModelScope viewModelScope) {
    return new EditLocationViewModel(argsProvider, userLocationUserCase, reverseGeocodeUseCase, recentLocationsUseCase, viewModelScope);
  }
}
