/*
 * Dagger factory that assembles a ChoosePasswordViewModel from eight dependencies, each kept
 * behind its own Provider. These are the backend name formatter, the backend store, build config,
 * navigation arguments typed to ChoosePasswordScreen.Args, the consents and sign-up use cases,
 * resources and a view-model scope. create stores the providers, get resolves them all and passes
 * them to newInstance, and newInstance makes the constructor call.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChoosePasswordViewModel_Factory implements Factory {
  private final Provider backendNameFormatterProvider;

  private final Provider backendStoreProvider;

  private final Provider buildConfigProvider;

  private final Provider destinationArgsProvider;

  private final Provider getSignUpConsentsProvider;

  private final Provider resourceProvider;

  private final Provider signUpAndSetupProvider;

  private final Provider viewModelScopeProvider;

  /**
   * Providers are stored unresolved, so building the factory creates none of the dependencies.
   */
  private ChoosePasswordViewModel_Factory(Provider backendNameFormatterProvider,
      Provider backendStoreProvider, Provider buildConfigProvider,
      Provider destinationArgsProvider,
      Provider getSignUpConsentsProvider,
      Provider resourceProvider,
      Provider signUpAndSetupProvider,
      Provider viewModelScopeProvider) {
    this.backendNameFormatterProvider = backendNameFormatterProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.getSignUpConsentsProvider = getSignUpConsentsProvider;
    this.resourceProvider = resourceProvider;
    this.signUpAndSetupProvider = signUpAndSetupProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public ChoosePasswordViewModel get() {
    // All eight providers are resolved on every call, in constructor parameter order. If any of
    // them throws, no view model is built. The destination-args value is cast to the raw
    // ComposeDestinationArgsProvider type, so its Args type argument is not checked here.
    return newInstance((BackendNameFormatter) backendNameFormatterProvider.get(), (BackendStore) backendStoreProvider.get(),
        (AppBuildConfig) buildConfigProvider.get(), (ComposeDestinationArgsProvider) destinationArgsProvider.get(), (GetSignUpConsentsUseCase) getSignUpConsentsProvider.get(), (ResourceProvider) resourceProvider.get(), (SignUpAndSetupUseCase) signUpAndSetupProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static ChoosePasswordViewModel_Factory create(
      Provider backendNameFormatterProvider,
      Provider backendStoreProvider, Provider buildConfigProvider,
      Provider destinationArgsProvider,
      Provider getSignUpConsentsProvider,
      Provider resourceProvider,
      Provider signUpAndSetupProvider,
      Provider viewModelScopeProvider) {
    return new ChoosePasswordViewModel_Factory(backendNameFormatterProvider, backendStoreProvider, buildConfigProvider, destinationArgsProvider, getSignUpConsentsProvider, resourceProvider, signUpAndSetupProvider, viewModelScopeProvider);
  }

  /**
   * Usable directly when all eight dependencies are already at hand. It adds nothing beyond the
   * constructor call, with the arguments in the same order.
   */
  public static ChoosePasswordViewModel newInstance(BackendNameFormatter backendNameFormatter,
      BackendStore backendStore, AppBuildConfig buildConfig,
      ComposeDestinationArgsProvider<ChoosePasswordScreen.Args> destinationArgsProvider,
      GetSignUpConsentsUseCase getSignUpConsents, ResourceProvider resourceProvider,
      SignUpAndSetupUseCase signUpAndSetup, ViewModelScope viewModelScope) {
    return new ChoosePasswordViewModel(backendNameFormatter, backendStore, buildConfig, destinationArgsProvider, getSignUpConsents, resourceProvider, signUpAndSetup, viewModelScope);
  }
}
