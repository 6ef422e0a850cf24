package com.meldalio.logbook.feature.dawntestsection.paging;

import app.serialization.k;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import zt.g_2;

public final class DawnPagingViewModel_Factory implements zt.d_2 {
  private final g_2 dawnProvider;

  private final g_2 registryProvider;

  private final g_2 viewModelScopeProvider;

  private DawnPagingViewModel_Factory(g_2 dawnProvider,
      g_2 registryProvider,
      g_2 viewModelScopeProvider) {
    this.dawnProvider = dawnProvider;
    this.registryProvider = registryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DawnPagingViewModel get() {
    // Fetched on every call; each value must match its cast, dawn, registry, scope, or
    // ClassCastException is thrown.
    return newInstance((ks.g_2) dawnProvider.get(), (k) registryProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static DawnPagingViewModel_Factory create(g_2 dawnProvider,
      g_2 registryProvider,
      g_2 viewModelScopeProvider) {
    return new DawnPagingViewModel_Factory(dawnProvider, registryProvider, viewModelScopeProvider);
  }

  /**
   * Argument order mirrors the DawnPagingViewModel constructor.
   */
  public static DawnPagingViewModel newInstance(ks.g_2 dawn, k registry,
      ViewModelScope viewModelScope) {
    return new DawnPagingViewModel(dawn, registry, viewModelScope);
  }
}
