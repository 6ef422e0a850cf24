package com.meldalio.logbook.feature.dawntestsection.list;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.quanoto.rmf.dawn.Dawn;
import com.quanoto.rmf.dawn.serialization.Registry;
import com.meldalio.logbook.common.dawn.DawnHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs both Dawn and DawnHolder alongside args, registry and scope. None of the five providers is
 * touched until get() runs.
 */
public final class DataPointListViewModel_Factory implements Factory<DataPointListViewModel> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<DawnHolder> dawnHolderProvider;

  private final Provider<DestinationArgsProvider<DataPointListFragment.Args>> destinationArgsProvider;

  private final Provider<Registry> registryProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public DataPointListViewModel_Factory(Provider<Dawn> dawnProvider,
      Provider<DawnHolder> dawnHolderProvider,
      Provider<DestinationArgsProvider<DataPointListFragment.Args>> destinationArgsProvider,
      Provider<Registry> registryProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    this.dawnProvider = dawnProvider;
    this.dawnHolderProvider = dawnHolderProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.registryProvider = registryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DataPointListViewModel get() {
    // Queries all five providers per call and passes them in constructor order: dawn, holder,
    // args, registry, scope. Each call returns a separate view model.
    return newInstance(dawnProvider.get(), dawnHolderProvider.get(), destinationArgsProvider.get(), registryProvider.get(), viewModelScopeProvider.get());
  }

  public static DataPointListViewModel_Factory create(Provider<Dawn> dawnProvider,
      Provider<DawnHolder> dawnHolderProvider,
      Provider<DestinationArgsProvider<DataPointListFragment.Args>> destinationArgsProvider,
      Provider<Registry> registryProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    return new DataPointListViewModel_Factory(dawnProvider, dawnHolderProvider, destinationArgsProvider, registryProvider, viewModelScopeProvider);
  }

  /**
   * Construction path for dependencies resolved elsewhere. Its parameter order must match the
   * DataPointListViewModel constructor exactly, because the Dawn and DawnHolder types differ but
   * later reordering would break this call.
   */
  public static DataPointListViewModel newInstance(Dawn dawn, DawnHolder dawnHolder,
      DestinationArgsProvider<DataPointListFragment.Args> destinationArgsProvider,
      Registry registry, ViewModelScope viewModelScope) {
    return new DataPointListViewModel(dawn, dawnHolder, destinationArgsProvider, registry, viewModelScope);
  }
}
