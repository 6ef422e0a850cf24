/*
 * Supplies DataPointFilterViewModel instances to Dagger from four providers: a
 * CachingDawnConfigurator, the filter fragment's destination args provider, a Registry and a
 * ViewModelScope. The private constructor only stores the providers, so create is the public way
 * in. get reads one value from each provider per call and passes them to newInstance, which calls
 * the view model constructor with the arguments in the same order.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator;

import com.quanoto.rmf.dawn.serialization.Registry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointFilterViewModel_Factory implements Factory<DataPointFilterViewModel> {
  private final Provider<CachingDawnConfigurator> dawnConfiguratorProvider;

  private final Provider<DestinationArgsProvider<DataPointFilterFragment.Args>> destinationArgsProvider;

  private final Provider<Registry> registryProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private DataPointFilterViewModel_Factory(
      Provider<CachingDawnConfigurator> dawnConfiguratorProvider,
      Provider<DestinationArgsProvider<DataPointFilterFragment.Args>> destinationArgsProvider,
      Provider<Registry> registryProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.dawnConfiguratorProvider = dawnConfiguratorProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.registryProvider = registryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DataPointFilterViewModel get() {
    // Providers are read in constructor parameter order on every call, so each call yields a new
    // view model unless the providers themselves return shared instances.
    return newInstance(dawnConfiguratorProvider.get(), destinationArgsProvider.get(), registryProvider.get(), viewModelScopeProvider.get());
  }

  public static DataPointFilterViewModel_Factory create(
      Provider<CachingDawnConfigurator> dawnConfiguratorProvider,
      Provider<DestinationArgsProvider<DataPointFilterFragment.Args>> destinationArgsProvider,
      Provider<Registry> registryProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new DataPointFilterViewModel_Factory(dawnConfiguratorProvider, destinationArgsProvider, registryProvider, viewModelScopeProvider);
  }

  /**
   * Usable without providers when all four values are already built; it adds no checks of its own.
   */
  public static DataPointFilterViewModel newInstance(CachingDawnConfigurator dawnConfigurator,
      DestinationArgsProvider<DataPointFilterFragment.Args> destinationArgsProvider,
      Registry registry, ViewModelScope viewModelScope) {
    return new DataPointFilterViewModel(dawnConfigurator, destinationArgsProvider, registry, viewModelScope);
  }
}
