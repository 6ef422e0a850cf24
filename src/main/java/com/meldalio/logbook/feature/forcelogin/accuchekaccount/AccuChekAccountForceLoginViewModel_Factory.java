package com.meldalio.logbook.feature.forcelogin.accuchekaccount;

import Ic.a_2;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import xc.d_2;

public final class AccuChekAccountForceLoginViewModel_Factory implements d_2 {
  private final a_2 destinationArgsProvider;

  private final a_2 userProfileStoreProvider;

  private final a_2 viewModelScopeProvider;

  public AccuChekAccountForceLoginViewModel_Factory(
      a_2 destinationArgsProvider,
      a_2 userProfileStoreProvider,
      a_2 viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public AccuChekAccountForceLoginViewModel get() {
    // Builds a new view model on every call, fetching args, profile store and scope in constructor
    // order. A wrong type from any field fails here with ClassCastException.
    return newInstance((DestinationArgsProvider) destinationArgsProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static AccuChekAccountForceLoginViewModel_Factory create(
      a_2 destinationArgsProvider,
      a_2 userProfileStoreProvider,
      a_2 viewModelScopeProvider) {
    return new AccuChekAccountForceLoginViewModel_Factory(destinationArgsProvider, userProfileStoreProvider, viewModelScopeProvider);
  }

  /**
   * Builds the view model from ready objects and never reads the stored fields.
   */
  public static AccuChekAccountForceLoginViewModel newInstance(
      DestinationArgsProvider<AccuChekAccountForceLoginFragment.Args> destinationArgsProvider,
      UserProfileStore userProfileStore, ViewModelScope viewModelScope) {
    return new AccuChekAccountForceLoginViewModel(destinationArgsProvider, userProfileStore, viewModelScope);
  }
}
