/*
 * Dagger factory that assembles an EmailVerificationViewModel from seven dependencies, each held
 * as a Provider. These are navigation arguments typed to EmailVerificationScreen.Args, resources,
 * the send-code and verify-address use cases, a user-probing use case, the backend store and a
 * view-model scope. get resolves every provider and passes the values to newInstance, which makes
 * the constructor call.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.feature.intro.probing.ProbeUserUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailVerificationViewModel_Factory implements Factory {
  private final Provider destinationArgsProvider;

  private final Provider resourceProvider;

  private final Provider sendEmailVerificationCodeProvider;

  private final Provider verifyEmailAddressProvider;

  private final Provider probeUserProvider;

  private final Provider backendStoreProvider;

  private final Provider viewModelScopeProvider;

  /**
   * Providers are stored, not resolved, so building the factory creates none of the dependencies.
   */
  private EmailVerificationViewModel_Factory(
      Provider destinationArgsProvider,
      Provider resourceProvider,
      Provider sendEmailVerificationCodeProvider,
      Provider verifyEmailAddressProvider,
      Provider probeUserProvider,
      Provider backendStoreProvider,
      Provider viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.resourceProvider = resourceProvider;
    this.sendEmailVerificationCodeProvider = sendEmailVerificationCodeProvider;
    this.verifyEmailAddressProvider = verifyEmailAddressProvider;
    this.probeUserProvider = probeUserProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // Every provider is resolved again on each call, in constructor parameter order. The
    // destination-args value is cast to the raw ComposeDestinationArgsProvider type, so its Args
    // type argument is not checked here. A provider that throws stops construction.
    return newInstance((ComposeDestinationArgsProvider) destinationArgsProvider.get(), (ResourceProvider) resourceProvider.get(), (SendEmailVerificationCodeUseCase) sendEmailVerificationCodeProvider.get(), (VerifyEmailAddressUseCase) verifyEmailAddressProvider.get(), (ProbeUserUseCase) probeUserProvider.get(), (BackendStore) backendStoreProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      Provider destinationArgsProvider,
      Provider resourceProvider,
      Provider sendEmailVerificationCodeProvider,
      Provider verifyEmailAddressProvider,
      Provider probeUserProvider,
      Provider backendStoreProvider,
      Provider viewModelScopeProvider) {
    return new EmailVerificationViewModel_Factory(destinationArgsProvider, resourceProvider, sendEmailVerificationCodeProvider, verifyEmailAddressProvider, probeUserProvider, backendStoreProvider, viewModelScopeProvider);
  }

  /**
   * Usable directly when the seven dependencies are already at hand. It adds no logic beyond the
   * constructor call.
   */
  public static EmailVerificationViewModel newInstance(
      ComposeDestinationArgsProvider<EmailVerificationScreen.Args> destinationArgsProvider,
      ResourceProvider resourceProvider,
      SendEmailVerificationCodeUseCase sendEmailVerificationCodeUseCase,
      VerifyEmailAddressUseCase verifyEmailAddressUseCase, ProbeUserUseCase probeUserUseCase,
      BackendStore backendStore, ViewModelScope viewModelScope) {
    return new EmailVerificationViewModel(destinationArgsProvider, resourceProvider, sendEmailVerificationCodeUseCase, verifyEmailAddressUseCase, probeUserUseCase, backendStore, viewModelScope);
  }
}
