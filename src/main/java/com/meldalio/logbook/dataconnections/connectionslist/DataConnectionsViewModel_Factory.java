/*
 * Creates DataConnectionsViewModel instances for Dagger from a DataConnectionsStore, a
 * ResourceProvider and a ViewModelScope. get() reads all three providers and passes the results to
 * newInstance, which calls the constructor. create() only wraps the providers for later use.
 */
package com.meldalio.logbook.dataconnections.connectionslist;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataConnectionsViewModel_Factory implements Factory<DataConnectionsViewModel> {
  private final Provider<DataConnectionsStore> dataConnectionsStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public DataConnectionsViewModel_Factory(
      Provider<DataConnectionsStore> dataConnectionsStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.dataConnectionsStoreProvider = dataConnectionsStoreProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DataConnectionsViewModel get() {
    // The providers are queried left to right on every call, so each new view model gets whatever
    // store, resources and scope those bindings yield at that moment. If one get throws, the later
    // providers are not asked.
    return newInstance(dataConnectionsStoreProvider.get(), resourceProvider.get(), viewModelScopeProvider.get());
  }

  public static DataConnectionsViewModel_Factory create(
      Provider<DataConnectionsStore> dataConnectionsStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new DataConnectionsViewModel_Factory(dataConnectionsStoreProvider, resourceProvider, viewModelScopeProvider);
  }

  /**
   * A caller that already holds the three objects can build a view model through newInstance
   * without going through providers.
   */
  public static DataConnectionsViewModel newInstance(DataConnectionsStore dataConnectionsStore,
      ResourceProvider resourceProvider, ViewModelScope viewModelScope) {
    return new DataConnectionsViewModel(dataConnectionsStore, resourceProvider, viewModelScope);
  }
}
