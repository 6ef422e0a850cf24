package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import zt.d_2;
import zt.g_2;

public final class AccuChekAccountForceLoginViewModel_Factory implements d_2 {
  private final g_2 destinationArgsProvider;

  private final g_2 userProfileStoreProvider;

  private final g_2 viewModelScopeProvider;

  private final g_2 enabledFeatureProvider;

  /**
   * Parameter order here is args provider, profile store, scope, feature provider. That differs
   * from the consent-required factory, which puts scope first.
   */
  private AccuChekAccountForceLoginViewModel_Factory(
      g_2 destinationArgsProvider,
      g_2 userProfileStoreProvider,
      g_2 viewModelScopeProvider,
      g_2 enabledFeatureProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public AccuChekAccountForceLoginViewModel get() {
    // All four values are passed positionally into newInstance. Swapping two providers in create()
    // would surface only as a ClassCastException here. The args provider is cast raw, so its Args
    // type is not checked here.
    return newInstance((ComposeDestinationArgsProvider) destinationArgsProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static AccuChekAccountForceLoginViewModel_Factory create(
      g_2 destinationArgsProvider,
      g_2 userProfileStoreProvider,
      g_2 viewModelScopeProvider,
      g_2 enabledFeatureProvider) {
    return new AccuChekAccountForceLoginViewModel_Factory(destinationArgsProvider, userProfileStoreProvider, viewModelScopeProvider, enabledFeatureProvider);
  }

  public static AccuChekAccountForceLoginViewModel newInstance(
      ComposeDestinationArgsProvider<AccuChekAccountForceLoginScreen.Args> destinationArgsProvider,
      UserProfileStore userProfileStore, ViewModelScope viewModelScope,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new AccuChekAccountForceLoginViewModel(destinationArgsProvider, userProfileStore, viewModelScope, enabledFeatureProvider);
  }
}
