/*
 * Creates DataPointDetailViewModel objects from three providers: a Dawn, a DestinationArgsProvider
 * for DataPointDetailFragment.Args, and a ViewModelScope. get() resolves all three at call time
 * and forwards them to newInstance in constructor order; create() wraps the providers in a new
 * factory.
 */
package com.meldalio.logbook.feature.dawntestsection.detail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPointDetailViewModel_Factory implements Factory<DataPointDetailViewModel> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<DestinationArgsProvider<DataPointDetailFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public DataPointDetailViewModel_Factory(Provider<Dawn> dawnProvider,
      Provider<DestinationArgsProvider<DataPointDetailFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.dawnProvider = dawnProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DataPointDetailViewModel get() {
    // Each provider is queried once per get(), in the order dawn, args, scope, so whether these
    // objects are shared across view models depends on the providers' scoping.
    return newInstance(dawnProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get());
  }

  public static DataPointDetailViewModel_Factory create(Provider<Dawn> dawnProvider,
      Provider<DestinationArgsProvider<DataPointDetailFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new DataPointDetailViewModel_Factory(dawnProvider, destinationArgsProvider, viewModelScopeProvider);
  }

  public static DataPointDetailViewModel newInstance(Dawn dawn,
      DestinationArgsProvider<DataPointDetailFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    // Bypasses the providers, for callers that already hold the three dependencies.
    return new DataPointDetailViewModel(dawn, destinationArgsProvider, viewModelScope);
  }
}
