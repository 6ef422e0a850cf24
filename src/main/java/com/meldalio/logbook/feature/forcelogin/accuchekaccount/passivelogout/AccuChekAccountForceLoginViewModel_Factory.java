/*
 * Supplies AccuChekAccountForceLoginViewModel instances through Dagger. create stores four
 * providers: destination args, the user profile store, a view model scope and enabled features.
 * Each get call asks all four for a value, casts them and passes them to newInstance, which holds
 * the only constructor call. Arguments follow the view model constructor's order, which puts the
 * destination args first here, whereas the consent-required view model's factory starts with the
 * scope. Swapping the order in either place would break the casts or the constructor match.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountForceLoginViewModel_Factory implements Factory {
  private final Provider destinationArgsProvider;

  private final Provider userProfileStoreProvider;

  private final Provider viewModelScopeProvider;

  private final Provider enabledFeatureProvider;

  private AccuChekAccountForceLoginViewModel_Factory(
      Provider destinationArgsProvider,
      Provider userProfileStoreProvider,
      Provider viewModelScopeProvider,
      Provider enabledFeatureProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public AccuChekAccountForceLoginViewModel get() {
    // Every get call queries all four providers again. Whether the profile store or feature
    // provider is shared across view models is decided by how those providers are scoped, not by
    // this factory.
    return newInstance((ComposeDestinationArgsProvider) destinationArgsProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static AccuChekAccountForceLoginViewModel_Factory create(
      Provider destinationArgsProvider,
      Provider userProfileStoreProvider,
      Provider viewModelScopeProvider,
      Provider enabledFeatureProvider) {
    return new AccuChekAccountForceLoginViewModel_Factory(destinationArgsProvider, userProfileStoreProvider, viewModelScopeProvider, enabledFeatureProvider);
  }

  /**
   * The args provider is declared for the force-login screen's Args, while get passes a raw
   * provider, so that element type is only assumed at this call.
   */
  public static AccuChekAccountForceLoginViewModel newInstance(
      ComposeDestinationArgsProvider<AccuChekAccountForceLoginScreen.Args> destinationArgsProvider,
      UserProfileStore userProfileStore, ViewModelScope viewModelScope,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new AccuChekAccountForceLoginViewModel(destinationArgsProvider, userProfileStore, viewModelScope, enabledFeatureProvider);
  }
}
