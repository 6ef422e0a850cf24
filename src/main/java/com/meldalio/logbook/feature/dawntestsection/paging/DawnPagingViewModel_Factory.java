/*
 * Dagger factory for DawnPagingViewModel, built from three providers for the Dawn instance, the
 * serialization Registry and the ViewModelScope. create() only stores the providers. get() reads
 * each one once in that order, casts the values and passes them to newInstance, which calls the
 * view model constructor.
 */
package com.meldalio.logbook.feature.dawntestsection.paging;

import com.quanoto.rmf.dawn.Dawn;
import com.quanoto.rmf.dawn.serialization.Registry;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Provider;

public final class DawnPagingViewModel_Factory implements dagger.internal.Factory {
  private final Provider dawnProvider;

  private final Provider registryProvider;

  private final Provider viewModelScopeProvider;

  private DawnPagingViewModel_Factory(Provider dawnProvider,
      Provider registryProvider,
      Provider viewModelScopeProvider) {
    this.dawnProvider = dawnProvider;
    this.registryProvider = registryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DawnPagingViewModel get() {
    // The casts are checked only at runtime, so a provider that returns the wrong type throws
    // ClassCastException here.
    return newInstance((Dawn) dawnProvider.get(), (Registry) registryProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static DawnPagingViewModel_Factory create(Provider dawnProvider,
      Provider registryProvider,
      Provider viewModelScopeProvider) {
    return new DawnPagingViewModel_Factory(dawnProvider, registryProvider, viewModelScopeProvider);
  }

  public static DawnPagingViewModel newInstance(Dawn dawn, Registry registry,
      ViewModelScope viewModelScope) {
    return new DawnPagingViewModel(dawn, registry, viewModelScope);
  }
}
