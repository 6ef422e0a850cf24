package com.meldalio.logbook.feature.dawntestsection.list;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.quanoto.rmf.dawn.Dawn;
import com.quanoto.rmf.dawn.serialization.Registry;
import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs both Dawn and DawnUserService alongside args, registry and scope. None of the five providers is
 * touched until get() runs.
 */
public final class DataPointListViewModel_Factory implements Factory<DataPointListViewModel> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<DawnUserService> dawnUserServiceProvider;

  private final Provider<DestinationArgsProvider<DataPointListFragment.Args>> destinationArgsProvider;

  private final Provider<Registry> registryProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public DataPointListViewModel_Factory(Provider<Dawn> dawnProvider,
      Provider<DawnUserService> dawnUserServiceProvider,
      Provider<DestinationArgsProvider<DataPointListFragment.Args>> destinationArgsProvider,
      Provider<Registry> registryProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    this.dawnProvider = dawnProvider;
    this.dawnUserServiceProvider = dawnUserServiceProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.registryProvider = registryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DataPointListViewModel get() {
    // Queries all five providers per call and passes them in constructor order: dawn, user service,
    // args, registry, scope. Each call returns a separate view model.
    return newInstance(dawnProvider.get(), dawnUserServiceProvider.get(), destinationArgsProvider.get(), registryProvider.get(), viewModelScopeProvider.get());
  }

  public static DataPointListViewModel_Factory create(Provider<Dawn> dawnProvider,
      Provider<DawnUserService> dawnUserServiceProvider,
      Provider<DestinationArgsProvider<DataPointListFragment.Args>> destinationArgsProvider,
      Provider<Registry> registryProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    return new DataPointListViewModel_Factory(dawnProvider, dawnUserServiceProvider, destinationArgsProvider, registryProvider, viewModelScopeProvider);
  }

  /**
   * Construction path for dependencies resolved elsewhere. Its parameter order must match the
   * DataPointListViewModel constructor exactly, because the Dawn and DawnUserService types differ but
   * later reordering would break this call.
   */
  public static DataPointListViewModel newInstance(Dawn dawn, DawnUserService dawnUserService,
      DestinationArgsProvider<DataPointListFragment.Args> destinationArgsProvider,
      Registry registry, ViewModelScope viewModelScope) {
    return new DataPointListViewModel(dawn, dawnUserService, destinationArgsProvider, registry, viewModelScope);
  }
}
