/*
 * Creates DataPointFilterViewModel instances for Dagger from the fragment's destination-args
 * provider, a serialization Registry and a ViewModelScope. Only Providers are stored, so no
 * dependency is looked up until get(). get() resolves each one once and passes them to
 * newInstance, which runs the constructor.
 */
package com.meldalio.logbook.feature.dawntestsection.filter;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.quanoto.rmf.dawn.serialization.Registry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPointFilterViewModel_Factory implements Factory<DataPointFilterViewModel> {
  private final Provider<DestinationArgsProvider<DataPointFilterFragment.Args>> destinationArgsProvider;

  private final Provider<Registry> registryProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public DataPointFilterViewModel_Factory(
      Provider<DestinationArgsProvider<DataPointFilterFragment.Args>> destinationArgsProvider,
      Provider<Registry> registryProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.registryProvider = registryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * No Dawn dependency is needed here. Arguments go in the order args, registry, scope, and each
   * call yields a new view model built with new.
   */
  @Override
  public DataPointFilterViewModel get() {
    return newInstance(destinationArgsProvider.get(), registryProvider.get(), viewModelScopeProvider.get());
  }

  public static DataPointFilterViewModel_Factory create(
      Provider<DestinationArgsProvider<DataPointFilterFragment.Args>> destinationArgsProvider,
      Provider<Registry> registryProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    return new DataPointFilterViewModel_Factory(destinationArgsProvider, registryProvider, viewModelScopeProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through the
   * Providers.
   */
  public static DataPointFilterViewModel newInstance(
      DestinationArgsProvider<DataPointFilterFragment.Args> destinationArgsProvider,
      Registry registry, ViewModelScope viewModelScope) {
    return new DataPointFilterViewModel(destinationArgsProvider, registry, viewModelScope);
  }
}
