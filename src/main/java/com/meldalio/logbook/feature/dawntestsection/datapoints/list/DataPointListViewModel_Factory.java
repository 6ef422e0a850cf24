/*
 * Supplies DataPointListViewModel instances to Dagger from six providers: Dawn,
 * CachingDawnConfigurator, DispatcherProvider, Registry, ViewModelScope and the Compose
 * destination args provider for DataPointListScreen.Args. The private constructor stores the
 * providers, and create is the public way to build the factory. get reads one value from each
 * provider and passes them through newInstance to the view model constructor.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.feature.dawntestsection.datapoints.CachingDawnConfigurator;

import com.quanoto.rmf.dawn.serialization.Registry;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointListViewModel_Factory implements Factory<DataPointListViewModel> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<CachingDawnConfigurator> dawnConfiguratorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Registry> registryProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ComposeDestinationArgsProvider<DataPointListScreen.Args>> destinationArgsProvider;

  private DataPointListViewModel_Factory(Provider<Dawn> dawnProvider,
      Provider<CachingDawnConfigurator> dawnConfiguratorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Registry> registryProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ComposeDestinationArgsProvider<DataPointListScreen.Args>> destinationArgsProvider) {
    this.dawnProvider = dawnProvider;
    this.dawnConfiguratorProvider = dawnConfiguratorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.registryProvider = registryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
  }

  @Override
  public DataPointListViewModel get() {
    // Every call reads all six providers and constructs a new view model. The reads follow the
    // constructor's parameter order, and a provider that throws stops construction before the view
    // model exists.
    return newInstance(dawnProvider.get(), dawnConfiguratorProvider.get(), dispatcherProvider.get(), registryProvider.get(), viewModelScopeProvider.get(), destinationArgsProvider.get());
  }

  public static DataPointListViewModel_Factory create(Provider<Dawn> dawnProvider,
      Provider<CachingDawnConfigurator> dawnConfiguratorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Registry> registryProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ComposeDestinationArgsProvider<DataPointListScreen.Args>> destinationArgsProvider) {
    return new DataPointListViewModel_Factory(dawnProvider, dawnConfiguratorProvider, dispatcherProvider, registryProvider, viewModelScopeProvider, destinationArgsProvider);
  }

  /**
   * Builds the view model straight from ready values without touching any provider. The arguments
   * are forwarded unchanged and in the order declared here, so any reordering of the constructor's
   * parameters has to be mirrored in this method.
   */
  public static DataPointListViewModel newInstance(Dawn dawn,
      CachingDawnConfigurator dawnConfigurator, DispatcherProvider dispatcherProvider,
      Registry registry, ViewModelScope viewModelScope,
      ComposeDestinationArgsProvider<DataPointListScreen.Args> destinationArgsProvider) {
    return new DataPointListViewModel(dawn, dawnConfigurator, dispatcherProvider, registry, viewModelScope, destinationArgsProvider);
  }
}
