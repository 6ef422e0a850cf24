/*
 * Builds AccuChekAccountForceLoginViewModel instances for Dagger from providers of its three
 * dependencies: create and the constructor only keep the providers, get resolves each one and
 * passes the results to newInstance, and newInstance calls the view model's constructor directly.
 * Every get call asks each provider again, so whether dependencies are shared depends on how those
 * providers are scoped.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;

public final class AccuChekAccountForceLoginViewModel_Factory implements Factory {
  private final Provider destinationArgsProvider;

  private final Provider userProfileStoreProvider;

  private final Provider viewModelScopeProvider;

  public AccuChekAccountForceLoginViewModel_Factory(
      Provider destinationArgsProvider,
      Provider userProfileStoreProvider,
      Provider viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public AccuChekAccountForceLoginViewModel get() {
    // The raw providers are cast to the constructor's types here, so a provider bound to the wrong
    // type surfaces as ClassCastException at this point rather than when the factory is created.
    return newInstance((DestinationArgsProvider) destinationArgsProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static AccuChekAccountForceLoginViewModel_Factory create(
      Provider destinationArgsProvider,
      Provider userProfileStoreProvider,
      Provider viewModelScopeProvider) {
    return new AccuChekAccountForceLoginViewModel_Factory(destinationArgsProvider, userProfileStoreProvider, viewModelScopeProvider);
  }

  public static AccuChekAccountForceLoginViewModel newInstance(
      DestinationArgsProvider<AccuChekAccountForceLoginFragment.Args> destinationArgsProvider,
      UserProfileStore userProfileStore, ViewModelScope viewModelScope) {
    return new AccuChekAccountForceLoginViewModel(destinationArgsProvider, userProfileStore, viewModelScope);
  }
}
