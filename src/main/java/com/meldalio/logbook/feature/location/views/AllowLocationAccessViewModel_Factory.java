package com.meldalio.logbook.feature.location.views;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.location.store.AllowLocationAccessStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new AllowLocationAccessViewModel on each get(). The scope, args and store come from
 * three g_2 fields at call time.
 */
public final class AllowLocationAccessViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 argsProvider;

  private final g_2 allowLocationAccessStoreProvider;

  private AllowLocationAccessViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 allowLocationAccessStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.argsProvider = argsProvider;
    this.allowLocationAccessStoreProvider = allowLocationAccessStoreProvider;
  }

  @Override
  public AllowLocationAccessViewModel get() {
    // argsProvider is cast to the raw ComposeDestinationArgsProvider, so nothing here checks that
    // it carries AllowLocationAccessScreen.Args.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ComposeDestinationArgsProvider) argsProvider.get(), (AllowLocationAccessStore) allowLocationAccessStoreProvider.get());
  }

  public static AllowLocationAccessViewModel_Factory create(
      g_2 viewModelScopeProvider,
      g_2 argsProvider,
      g_2 allowLocationAccessStoreProvider) {
    return new AllowLocationAccessViewModel_Factory(viewModelScopeProvider, argsProvider, allowLocationAccessStoreProvider);
  }

  public static AllowLocationAccessViewModel newInstance(ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<AllowLocationAccessScreen.Args> argsProvider,
      AllowLocationAccessStore allowLocationAccessStore) {
    return new AllowLocationAccessViewModel(viewModelScope, argsProvider, allowLocationAccessStore);
  }
}
