/*
 * Dagger factory for ResetPasswordCodeViewModel. It keeps five providers: destination arguments
 * for the code screen, the use cases that request a reset email and fetch a reset token, a
 * resource provider and a view-model scope. get() resolves each provider once per call and hands
 * the results to newInstance, which passes them to the constructor in the same order.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordCodeViewModel_Factory implements Factory<ResetPasswordCodeViewModel> {
  /**
   * Supplies the ResetPasswordCodeScreen.Args for the navigation destination, wrapped in
   * ComposeDestinationArgsProvider.
   */
  private final Provider<ComposeDestinationArgsProvider<ResetPasswordCodeScreen.Args>> destinationArgsProvider;

  private final Provider<RequestResetPasswordEmailUseCase> requestResetPasswordEmailProvider;

  private final Provider<GetResetPasswordTokenUseCase> getResetPasswordTokenProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * The constructor is private, so instances come only from create(); it stores the providers
   * without resolving any of them.
   */
  private ResetPasswordCodeViewModel_Factory(
      Provider<ComposeDestinationArgsProvider<ResetPasswordCodeScreen.Args>> destinationArgsProvider,
      Provider<RequestResetPasswordEmailUseCase> requestResetPasswordEmailProvider,
      Provider<GetResetPasswordTokenUseCase> getResetPasswordTokenProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.requestResetPasswordEmailProvider = requestResetPasswordEmailProvider;
    this.getResetPasswordTokenProvider = getResetPasswordTokenProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public ResetPasswordCodeViewModel get() {
    // The order runs args, email use case, token use case, resources, then scope. Resources come
    // before scope here, the reverse of NewPasswordViewModel_Factory, and the order must match
    // newInstance.
    return newInstance(destinationArgsProvider.get(), requestResetPasswordEmailProvider.get(), getResetPasswordTokenProvider.get(), resourceProvider.get(), viewModelScopeProvider.get());
  }

  public static ResetPasswordCodeViewModel_Factory create(
      Provider<ComposeDestinationArgsProvider<ResetPasswordCodeScreen.Args>> destinationArgsProvider,
      Provider<RequestResetPasswordEmailUseCase> requestResetPasswordEmailProvider,
      Provider<GetResetPasswordTokenUseCase> getResetPasswordTokenProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    return new ResetPasswordCodeViewModel_Factory(destinationArgsProvider, requestResetPasswordEmailProvider, getResetPasswordTokenProvider, resourceProvider, viewModelScopeProvider);
  }

  /**
   * Builds the view model directly from concrete dependencies, bypassing the providers.
   */
  public static ResetPasswordCodeViewModel newInstance(
      ComposeDestinationArgsProvider<ResetPasswordCodeScreen.Args> destinationArgs,
      RequestResetPasswordEmailUseCase requestResetPasswordEmailUseCase,
      GetResetPasswordTokenUseCase getResetPasswordTokenUseCase, ResourceProvider resourceProvider,
      ViewModelScope viewModelScope) {
    return new ResetPasswordCodeViewModel(destinationArgs, requestResetPasswordEmailUseCase, getResetPasswordTokenUseCase, resourceProvider, viewModelScope);
  }
}
