/*
 * Builds DataPointValueEditorViewModel instances for Dagger from five providers: a Dawn, a
 * Registry, the fragment's destination args provider, a ViewModelScope and a StatisticsCalculator.
 * get pulls one value from each provider and hands them to newInstance, which calls the view model
 * constructor directly. The argument order there must match the constructor's parameter order.
 * Because the constructor is private, create is the only way to obtain a factory.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;

import com.quanoto.rmf.dawn.serialization.Registry;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointValueEditorViewModel_Factory implements Factory<DataPointValueEditorViewModel> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<Registry> registryProvider;

  private final Provider<DestinationArgsProvider<DataPointValueEditorFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

  private DataPointValueEditorViewModel_Factory(Provider<Dawn> dawnProvider,
      Provider<Registry> registryProvider,
      Provider<DestinationArgsProvider<DataPointValueEditorFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider) {
    this.dawnProvider = dawnProvider;
    this.registryProvider = registryProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
  }

  @Override
  public DataPointValueEditorViewModel get() {
    // Each call reads every provider once and builds a new view model, and nothing is cached here;
    // any sharing of instances comes from the providers' own scoping.
    return newInstance(dawnProvider.get(), registryProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get(), statisticsCalculatorProvider.get());
  }

  public static DataPointValueEditorViewModel_Factory create(
      Provider<Dawn> dawnProvider, Provider<Registry> registryProvider,
      Provider<DestinationArgsProvider<DataPointValueEditorFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider) {
    return new DataPointValueEditorViewModel_Factory(dawnProvider, registryProvider, destinationArgsProvider, viewModelScopeProvider, statisticsCalculatorProvider);
  }

  /**
   * Static entry point that skips the providers and is usable when all five values are already
   * built. The values are forwarded unchanged and in the same order.
   */
  public static DataPointValueEditorViewModel newInstance(Dawn dawn,
      Registry registry,
      DestinationArgsProvider<DataPointValueEditorFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope, StatisticsCalculator statisticsCalculator) {
    return new DataPointValueEditorViewModel(dawn, registry, destinationArgsProvider, viewModelScope, statisticsCalculator);
  }
}
