/*
 * Dagger factory for NewPasswordViewModel. It holds four providers: destination arguments for the
 * new-password screen, the use case that sets a new password and authenticates, a view-model scope
 * and a resource provider. On each get() it resolves all four and passes them to newInstance in
 * that order.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewPasswordViewModel_Factory implements Factory<NewPasswordViewModel> {
  /**
   * Yields the destination-arguments wrapper typed to NewPasswordScreen.Args.
   */
  private final Provider<ComposeDestinationArgsProvider<NewPasswordScreen.Args>> destinationArgsProvider;

  private final Provider<SetNewPasswordAndAuthenticateUseCase> setNewPasswordAndAuthenticateProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The constructor is private, so create() is the only way to obtain a factory, and no provider
   * is resolved until get().
   */
  private NewPasswordViewModel_Factory(
      Provider<ComposeDestinationArgsProvider<NewPasswordScreen.Args>> destinationArgsProvider,
      Provider<SetNewPasswordAndAuthenticateUseCase> setNewPasswordAndAuthenticateProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.setNewPasswordAndAuthenticateProvider = setNewPasswordAndAuthenticateProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NewPasswordViewModel get() {
    // Scope comes before resources here, unlike ResetPasswordCodeViewModel_Factory, and the order
    // must match the NewPasswordViewModel constructor.
    return newInstance(destinationArgsProvider.get(), setNewPasswordAndAuthenticateProvider.get(), viewModelScopeProvider.get(), resourceProvider.get());
  }

  public static NewPasswordViewModel_Factory create(
      Provider<ComposeDestinationArgsProvider<NewPasswordScreen.Args>> destinationArgsProvider,
      Provider<SetNewPasswordAndAuthenticateUseCase> setNewPasswordAndAuthenticateProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NewPasswordViewModel_Factory(destinationArgsProvider, setNewPasswordAndAuthenticateProvider, viewModelScopeProvider, resourceProvider);
  }

  /**
   * Builds the view model from ready dependencies, skipping the providers entirely.
   */
  public static NewPasswordViewModel newInstance(
      ComposeDestinationArgsProvider<NewPasswordScreen.Args> destinationArgs,
      SetNewPasswordAndAuthenticateUseCase setNewPasswordAndAuthenticateUseCase,
      ViewModelScope viewModelScope, ResourceProvider resourceProvider) {
    return new NewPasswordViewModel(destinationArgs, setNewPasswordAndAuthenticateUseCase, viewModelScope, resourceProvider);
  }
}
