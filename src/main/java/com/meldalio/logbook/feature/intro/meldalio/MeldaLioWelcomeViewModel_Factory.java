/*
 * Dagger factory for MeldaLioWelcomeViewModel, which needs a provider of the welcome sheet's
 * destination arguments and a ViewModelScope. create stores both providers. get resolves them and
 * calls newInstance, which invokes the constructor, so every get yields a new view model.
 */
package com.meldalio.logbook.feature.intro.meldalio;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MeldaLioWelcomeViewModel_Factory implements Factory<MeldaLioWelcomeViewModel> {
  /**
   * Typed to MeldaLioWelcomeBottomSheetScreen.Args, so the injected provider supplies that
   * screen's arguments.
   */
  private final Provider<ComposeDestinationArgsProvider<MeldaLioWelcomeBottomSheetScreen.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private MeldaLioWelcomeViewModel_Factory(
      Provider<ComposeDestinationArgsProvider<MeldaLioWelcomeBottomSheetScreen.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public static MeldaLioWelcomeViewModel_Factory create(
      Provider<ComposeDestinationArgsProvider<MeldaLioWelcomeBottomSheetScreen.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new MeldaLioWelcomeViewModel_Factory(destinationArgsProvider, viewModelScopeProvider);
  }

  /**
   * Usable without Dagger when both dependencies are already at hand.
   */
  public static MeldaLioWelcomeViewModel newInstance(
      ComposeDestinationArgsProvider<MeldaLioWelcomeBottomSheetScreen.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    return new MeldaLioWelcomeViewModel(destinationArgsProvider, viewModelScope);
  }

  @Override
  public MeldaLioWelcomeViewModel get() {
    // Argument order must stay in step with the MeldaLioWelcomeViewModel constructor; both providers
    // are resolved again on each call.
    return newInstance(destinationArgsProvider.get(), viewModelScopeProvider.get());
  }
}
