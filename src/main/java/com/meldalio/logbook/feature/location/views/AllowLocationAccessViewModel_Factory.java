/*
 * Connects injection to the view model constructor. create keeps three Provider references in
 * constructor order, get() reads and casts them, and newInstance builds the
 * AllowLocationAccessViewModel.
 */
package com.meldalio.logbook.feature.location.views;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.location.store.AllowLocationAccessStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new AllowLocationAccessViewModel on each get(). The scope, args and store come from
 * three Provider fields at call time.
 */
public final class AllowLocationAccessViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  /**
   * Cast only to raw ComposeDestinationArgsProvider. The AllowLocationAccessScreen.Args type
   * argument is erased, so the Provider must yield an args provider for those Args.
   */
  private final Provider argsProvider;

  private final Provider allowLocationAccessStoreProvider;

  private AllowLocationAccessViewModel_Factory(Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider allowLocationAccessStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.allowLocationAccessStoreProvider = allowLocationAccessStoreProvider;
  }

  @Override
  public AllowLocationAccessViewModel get() {
    // The Providers are read left to right: scope, then args, then store. If a cast fails,
    // ClassCastException is thrown before the later Providers are read.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) argsProvider.get(), (AllowLocationAccessStore) allowLocationAccessStoreProvider.get());
  }

  /**
   * The three same-typed parameters bind only by position, so keep the order scope, args, store,
   * as in the constructor.
   */
  public static AllowLocationAccessViewModel_Factory create(
      Provider viewModelScopeProvider,
      Provider argsProvider,
      Provider allowLocationAccessStoreProvider) {
    return new AllowLocationAccessViewModel_Factory(viewModelScopeProvider, argsProvider, allowLocationAccessStoreProvider);
  }

  public static AllowLocationAccessViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<AllowLocationAccessScreen.Args> argsProvider,
      AllowLocationAccessStore allowLocationAccessStore) {
    return new AllowLocationAccessViewModel(viewModelScope, argsProvider, allowLocationAccessStore);
  }
}
