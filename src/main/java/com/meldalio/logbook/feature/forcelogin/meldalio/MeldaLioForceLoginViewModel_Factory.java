/*
 * Builds MeldaLioForceLoginViewModel instances for Dagger from seven providers. create stores the
 * providers in a factory, get resolves each one and forwards the results to newInstance, and
 * newInstance calls the view model constructor directly. The argument order is the same in this
 * constructor, create, newInstance and the view model constructor. A parameter added to the view
 * model must therefore go in at the same position in all four.
 */
package com.meldalio.logbook.feature.forcelogin.meldalio;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.forcelogin.ProvideForceLoginInfoTextUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Yields a new MeldaLioForceLoginViewModel on every get(), fetching all seven dependencies at that
 * moment; nothing is cached here.
 */
public final class MeldaLioForceLoginViewModel_Factory implements Factory<MeldaLioForceLoginViewModel> {
  /**
   * Supplies the navigation arguments of MeldaLioForceLoginFragment, and its Args type ties this
   * factory to that fragment.
   */
  private final Provider<DestinationArgsProvider<MeldaLioForceLoginFragment.Args>> destinationArgsProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ProvideForceLoginInfoTextUseCase> provideForceLoginInfoTextProvider;

  private final Provider<ReAuthenticateAndSetupMeldaLioUserUseCase> reAuthenticateAndSetupMeldaLioUserProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * ReAuthenticateAndSetupMeldaLioUserUseCase_Factory also takes a UserProfileStore provider, and
   * whether both receive one instance depends only on the providers supplied.
   */
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private MeldaLioForceLoginViewModel_Factory(
      Provider<DestinationArgsProvider<MeldaLioForceLoginFragment.Args>> destinationArgsProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ProvideForceLoginInfoTextUseCase> provideForceLoginInfoTextProvider,
      Provider<ReAuthenticateAndSetupMeldaLioUserUseCase> reAuthenticateAndSetupMeldaLioUserProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.provideForceLoginInfoTextProvider = provideForceLoginInfoTextProvider;
    this.reAuthenticateAndSetupMeldaLioUserProvider = reAuthenticateAndSetupMeldaLioUserProvider;
    this.resourceProvider = resourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public MeldaLioForceLoginViewModel get() {
    // Providers are resolved left to right in declaration order. If one throws, construction stops
    // before the view model exists and the providers after it are never called.
    return newInstance(destinationArgsProvider.get(), enabledFeatureProvider.get(), provideForceLoginInfoTextProvider.get(), reAuthenticateAndSetupMeldaLioUserProvider.get(), resourceProvider.get(), userProfileStoreProvider.get(), viewModelScopeProvider.get());
  }

  /**
   * This is the only way to get the factory, since the constructor is private. It stores the
   * providers without calling any of them, so nothing is resolved until get().
   */
  public static MeldaLioForceLoginViewModel_Factory create(
      Provider<DestinationArgsProvider<MeldaLioForceLoginFragment.Args>> destinationArgsProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ProvideForceLoginInfoTextUseCase> provideForceLoginInfoTextProvider,
      Provider<ReAuthenticateAndSetupMeldaLioUserUseCase> reAuthenticateAndSetupMeldaLioUserProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new MeldaLioForceLoginViewModel_Factory(destinationArgsProvider, enabledFeatureProvider, provideForceLoginInfoTextProvider, reAuthenticateAndSetupMeldaLioUserProvider, resourceProvider, userProfileStoreProvider, viewModelScopeProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. The
   * parameter names end in Provider but take resolved instances, including the two use case
   * objects.
   */
  public static MeldaLioForceLoginViewModel newInstance(
      DestinationArgsProvider<MeldaLioForceLoginFragment.Args> destinationArgsProvider,
      EnabledFeatureProvider enabledFeatureProvider,
      ProvideForceLoginInfoTextUseCase provideForceLoginInfoTextProvider,
      ReAuthenticateAndSetupMeldaLioUserUseCase reAuthenticateAndSetupMeldaLioUserProvider,
      ResourceProvider resourceProvider, UserProfileStore userProfileStoreProvider,
      ViewModelScope viewModelScopeProvider) {
    return new MeldaLioForceLoginViewModel(destinationArgsProvider, enabledFeatureProvider, provideForceLoginInfoTextProvider, reAuthenticateAndSetupMeldaLioUserProvider, resourceProvider, userProfileStoreProvider, viewModelScopeProvider);
  }
}
