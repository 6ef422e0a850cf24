/*
 * Builds AddDataPointViewModel instances from four providers: the Dawn instance, the fragment's
 * destination arguments, a serialization Registry and a ViewModelScope. create only stores the
 * providers and resolves none of them. get pulls one value from each provider at call time and
 * passes them to newInstance, which calls the constructor in that fixed order.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.quanoto.rmf.dawn.Dawn;
import com.quanoto.rmf.dawn.serialization.Registry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDataPointViewModel_Factory implements Factory<AddDataPointViewModel> {
  private final Provider<Dawn> dawnProvider;

  /**
   * Typed to AddDataPointFragment.Args, so the view model reads the same argument class that the
   * fragment's destination carries.
   */
  private final Provider<DestinationArgsProvider<AddDataPointFragment.Args>> destinationArgsProvider;

  private final Provider<Registry> registryProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public AddDataPointViewModel_Factory(
      Provider<Dawn> dawnProvider,
      Provider<DestinationArgsProvider<AddDataPointFragment.Args>> destinationArgsProvider,
      Provider<Registry> registryProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    this.dawnProvider = dawnProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.registryProvider = registryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public AddDataPointViewModel get() {
    // The providers are resolved on every get, in field order, so a provider that throws stops the
    // view model from being built.
    return newInstance(dawnProvider.get(), destinationArgsProvider.get(), registryProvider.get(), viewModelScopeProvider.get());
  }

  public static AddDataPointViewModel_Factory create(
      Provider<Dawn> dawnProvider,
      Provider<DestinationArgsProvider<AddDataPointFragment.Args>> destinationArgsProvider,
      Provider<Registry> registryProvider, Provider<ViewModelScope> viewModelScopeProvider) {
    return new AddDataPointViewModel_Factory(dawnProvider, destinationArgsProvider, registryProvider, viewModelScopeProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without going
   * through providers.
   */
  public static AddDataPointViewModel newInstance(Dawn dawn,
      DestinationArgsProvider<AddDataPointFragment.Args> destinationArgsProvider,
      Registry registry, ViewModelScope viewModelScope) {
    return new AddDataPointViewModel(dawn, destinationArgsProvider, registry, viewModelScope);
  }
}
