package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.feature.intro.probing.ProbeUserUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Holds one provider per EmailVerificationViewModel constructor argument. The args provider comes
 * first and the backend store near the end, unlike the choose-password factory. This order must
 * track the view model constructor.
 */
public final class EmailVerificationViewModel_Factory implements d_2 {
  private final g_2 destinationArgsProvider;

  private final g_2 resourceProvider;

  private final g_2 sendEmailVerificationCodeProvider;

  private final g_2 verifyEmailAddressProvider;

  private final g_2 probeUserProvider;

  private final g_2 backendStoreProvider;

  private final g_2 viewModelScopeProvider;

  private EmailVerificationViewModel_Factory(
      g_2 destinationArgsProvider,
      g_2 resourceProvider,
      g_2 sendEmailVerificationCodeProvider,
      g_2 verifyEmailAddressProvider,
      g_2 probeUserProvider,
      g_2 backendStoreProvider,
      g_2 viewModelScopeProvider) {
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
    // All seven providers are read on every call, in constructor order. A wrong type fails here
    // with ClassCastException, but the raw args cast accepts any Args type.
    return newInstance((ComposeDestinationArgsProvider) destinationArgsProvider.get(), (ResourceProvider) resourceProvider.get(), (SendEmailVerificationCodeUseCase) sendEmailVerificationCodeProvider.get(), (VerifyEmailAddressUseCase) verifyEmailAddressProvider.get(), (ProbeUserUseCase) probeUserProvider.get(), (BackendStore) backendStoreProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      g_2 destinationArgsProvider,
      g_2 resourceProvider,
      g_2 sendEmailVerificationCodeProvider,
      g_2 verifyEmailAddressProvider,
      g_2 probeUserProvider,
      g_2 backendStoreProvider,
      g_2 viewModelScopeProvider) {
    return new EmailVerificationViewModel_Factory(destinationArgsProvider, resourceProvider, sendEmailVerificationCodeProvider, verifyEmailAddressProvider, probeUserProvider, backendStoreProvider, viewModelScopeProvider);
  }

  /**
   * Typed entry point that bypasses the providers. The args provider is bound to
   * EmailVerificationScreen.Args.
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
