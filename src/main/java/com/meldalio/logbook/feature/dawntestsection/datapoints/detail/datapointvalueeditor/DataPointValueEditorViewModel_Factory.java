package com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;

import app.serialization.EncodingRegistry;

import data.source.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the value editor's view model from five providers. Every get() reads all five providers
 * again and constructs a new view model.
 */
public final class DataPointValueEditorViewModel_Factory implements Factory<DataPointValueEditorViewModel> {
  private final Provider<LocalStore> dawnProvider;

  private final Provider<EncodingRegistry> registryProvider;

  private final Provider<DestinationArgsProvider<DataPointValueEditorFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

  private DataPointValueEditorViewModel_Factory(Provider<LocalStore> dawnProvider,
      Provider<EncodingRegistry> registryProvider,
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
    // Arguments go in constructor order: store, registry, args provider, scope, statistics
    // calculator. The types differ today, so a swap would not compile. Keep the order if two
    // parameters ever share a type.
    return newInstance(dawnProvider.get(), registryProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get(), statisticsCalculatorProvider.get());
  }

  public static DataPointValueEditorViewModel_Factory create(
      Provider<LocalStore> dawnProvider, Provider<EncodingRegistry> registryProvider,
      Provider<DestinationArgsProvider<DataPointValueEditorFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider) {
    return new DataPointValueEditorViewModel_Factory(dawnProvider, registryProvider, destinationArgsProvider, viewModelScopeProvider, statisticsCalculatorProvider);
  }

  /**
   * Static so callers that already hold the values can build the view model without providers.
   */
  public static DataPointValueEditorViewModel newInstance(LocalStore dawn,
      EncodingRegistry registry,
      DestinationArgsProvider<DataPointValueEditorFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope, StatisticsCalculator statisticsCalculator) {
    return new DataPointValueEditorViewModel(dawn, registry, destinationArgsProvider, viewModelScope, statisticsCalculator);
  }
}
