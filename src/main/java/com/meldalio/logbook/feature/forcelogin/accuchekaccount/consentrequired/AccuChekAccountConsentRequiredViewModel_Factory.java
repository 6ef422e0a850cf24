/*
 * Supplies AccuChekAccountConsentRequiredViewModel instances through Dagger. The three providers
 * captured by create are kept unchanged. Each get call asks every one of them for a value, casts
 * it and hands the set to newInstance, which holds the only call to the view model constructor.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountConsentRequiredViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider userProfileStoreProvider;

  private final Provider destinationArgsProvider;

  private AccuChekAccountConsentRequiredViewModel_Factory(
      Provider viewModelScopeProvider,
      Provider userProfileStoreProvider,
      Provider destinationArgsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.destinationArgsProvider = destinationArgsProvider;
  }

  @Override
  public AccuChekAccountConsentRequiredViewModel get() {
    // Providers are read in the constructor's parameter order: scope, profile store, then
    // destination args. Each call queries all three again, so whether instances are shared depends
    // on how those providers are scoped, not on this factory.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (ComposeDestinationArgsProvider) destinationArgsProvider.get());
  }

  public static AccuChekAccountConsentRequiredViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider userProfileStoreProvider,
      Provider destinationArgsProvider) {
    return new AccuChekAccountConsentRequiredViewModel_Factory(viewModelScopeProvider, userProfileStoreProvider, destinationArgsProvider);
  }

  /**
   * The args provider is declared for the consent-required screen's Args, but get passes a raw
   * ComposeDestinationArgsProvider, so that element type is assumed rather than checked at this
   * call.
   */
  public static AccuChekAccountConsentRequiredViewModel newInstance(ViewModelScope viewModelScope,
      UserProfileStore userProfileStore,
      ComposeDestinationArgsProvider<AccuChekAccountConsentRequiredScreen.Args> destinationArgsProvider) {
    return new AccuChekAccountConsentRequiredViewModel(viewModelScope, userProfileStore, destinationArgsProvider);
  }
}
