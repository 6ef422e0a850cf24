/*
 * Dagger factory for AccuChekAccountPasswordExpiredViewModel that holds two providers, one for the
 * ViewModelScope and one for the screen's destination arguments provider. get resolves both and
 * passes them to newInstance, which calls the view model constructor. create is the only way to
 * build the factory, since its constructor is private.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountPasswordExpiredViewModel_Factory implements Factory<AccuChekAccountPasswordExpiredViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ComposeDestinationArgsProvider<AccuChekAccountPasswordExpiredScreen.Args>> destinationArgsProvider;

  private AccuChekAccountPasswordExpiredViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ComposeDestinationArgsProvider<AccuChekAccountPasswordExpiredScreen.Args>> destinationArgsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
  }

  @Override
  public AccuChekAccountPasswordExpiredViewModel get() {
    // Arguments are evaluated left to right, scope first, so a failure in the scope provider stops
    // before the arguments provider is touched.
    return newInstance(viewModelScopeProvider.get(), destinationArgsProvider.get());
  }

  public static AccuChekAccountPasswordExpiredViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ComposeDestinationArgsProvider<AccuChekAccountPasswordExpiredScreen.Args>> destinationArgsProvider) {
    return new AccuChekAccountPasswordExpiredViewModel_Factory(viewModelScopeProvider, destinationArgsProvider);
  }

  /**
   * Callers that already hold both dependencies can build the view model here without going
   * through providers.
   */
  public static AccuChekAccountPasswordExpiredViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<AccuChekAccountPasswordExpiredScreen.Args> destinationArgsProvider) {
    return new AccuChekAccountPasswordExpiredViewModel(viewModelScope, destinationArgsProvider);
  }
}
