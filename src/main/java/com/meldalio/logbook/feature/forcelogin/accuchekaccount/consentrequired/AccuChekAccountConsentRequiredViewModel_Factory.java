package com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import zt.d_2;
import zt.g_2;

public final class AccuChekAccountConsentRequiredViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 userProfileStoreProvider;

  private final g_2 destinationArgsProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private AccuChekAccountConsentRequiredViewModel_Factory(
      g_2 viewModelScopeProvider,
      g_2 userProfileStoreProvider,
      g_2 destinationArgsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.destinationArgsProvider = destinationArgsProvider;
  }

  @Override
  public AccuChekAccountConsentRequiredViewModel get() {
    // Arguments go positionally in the order scope, profile store, args provider, matching
    // newInstance. A provider returning another type fails here with ClassCastException. The args
    // provider is cast raw, so its Args type is not checked at this point.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (ComposeDestinationArgsProvider) destinationArgsProvider.get());
  }

  public static AccuChekAccountConsentRequiredViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 userProfileStoreProvider,
      g_2 destinationArgsProvider) {
    return new AccuChekAccountConsentRequiredViewModel_Factory(viewModelScopeProvider, userProfileStoreProvider, destinationArgsProvider);
  }

  public static AccuChekAccountConsentRequiredViewModel newInstance(ViewModelScope viewModelScope,
      UserProfileStore userProfileStore,
      ComposeDestinationArgsProvider<AccuChekAccountConsentRequiredScreen.Args> destinationArgsProvider) {
    return new AccuChekAccountConsentRequiredViewModel(viewModelScope, userProfileStore, destinationArgsProvider);
  }
}
