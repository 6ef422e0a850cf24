/*
 * Builds DataPointValueEditorViewModel instances for Dagger from four dependencies: a Dawn
 * instance, a serialization Registry, the fragment's destination-args provider and a
 * ViewModelScope. The factory stores only Providers, so nothing is resolved until get() runs.
 * get() then pulls one value from each provider and hands them to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.feature.dawntestsection.detail.datapointvalueeditor;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.quanoto.rmf.dawn.Dawn;
import com.quanoto.rmf.dawn.serialization.Registry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPointValueEditorViewModel_Factory implements Factory<DataPointValueEditorViewModel> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<Registry> registryProvider;

  private final Provider<DestinationArgsProvider<DataPointValueEditorFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public DataPointValueEditorViewModel_Factory(Provider<Dawn> dawnProvider,
      Provider<Registry> registryProvider,
      Provider<DestinationArgsProvider<DataPointValueEditorFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.dawnProvider = dawnProvider;
    this.registryProvider = registryProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * Each call builds a new view model with new. The four provider lookups run in constructor
   * order: dawn, registry, args, scope.
   */
  @Override
  public DataPointValueEditorViewModel get() {
    return newInstance(dawnProvider.get(), registryProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get());
  }

  public static DataPointValueEditorViewModel_Factory create(Provider<Dawn> dawnProvider,
      Provider<Registry> registryProvider,
      Provider<DestinationArgsProvider<DataPointValueEditorFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new DataPointValueEditorViewModel_Factory(dawnProvider, registryProvider, destinationArgsProvider, viewModelScopeProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without Providers. Its
   * argument order must mirror the constructor's.
   */
  public static DataPointValueEditorViewModel newInstance(Dawn dawn, Registry registry,
      DestinationArgsProvider<DataPointValueEditorFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    return new DataPointValueEditorViewModel(dawn, registry, destinationArgsProvider, viewModelScope);
  }
}
