/*
 * Builds StatisticsViewModel for Dagger, holding one Provider per constructor dependency. Each
 * get() asks every provider for its value and passes the results to newInstance, which calls the
 * constructor. create() is the only way to obtain a factory, because the constructor is private.
 * newInstance lets a caller that already holds all ten dependencies build the view model without
 * providers. Arguments are positional and in the same order in create, the constructor, get and
 * newInstance, so adding or reordering a dependency means changing all four together.
 */
package com.meldalio.logbook.feature.statistics;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.statistics.StatisticsCalculator;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.feature.statistics.statsperiod.BlockPagerProvider;
import com.meldalio.logbook.feature.statistics.statsperiod.CreateRecentStatsPagesUseCase;
import com.meldalio.logbook.feature.statistics.statsperiod.GetHistoricalItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  /**
   * Typed to StatisticsFragment.Args, so the view model receives arguments of that fragment's Args
   * type.
   */
  private final Provider<DestinationArgsProvider<StatisticsFragment.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetHistoricalItemsUseCase> getHistoricalItemsProvider;

  private final Provider<BlockPagerProvider> blockPagerProvider;

  private final Provider<CreateRecentStatsPagesUseCase> createStatsPeriodPagesProvider;

  private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

  private final Provider<ProStore> proStoreProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs. The same provider instances serve every later get().
   */
  private StatisticsViewModel_Factory(
      Provider<DestinationArgsProvider<StatisticsFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetHistoricalItemsUseCase> getHistoricalItemsProvider,
      Provider<BlockPagerProvider> blockPagerProvider,
      Provider<CreateRecentStatsPagesUseCase> createStatsPeriodPagesProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider,
      Provider<ProStore> proStoreProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getHistoricalItemsProvider = getHistoricalItemsProvider;
    this.blockPagerProvider = blockPagerProvider;
    this.createStatsPeriodPagesProvider = createStatsPeriodPagesProvider;
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
    this.proStoreProvider = proStoreProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.connectivityStateProvider = connectivityStateProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Providers are queried in parameter order on every call, and a new StatisticsViewModel is
    // constructed each time. This class caches no instance.
    return newInstance(destinationArgsProvider.get(), viewModelScopeProvider.get(), dispatcherProvider.get(), getHistoricalItemsProvider.get(), blockPagerProvider.get(), createStatsPeriodPagesProvider.get(), statisticsCalculatorProvider.get(), proStoreProvider.get(), therapyConfigurationProvider.get(), connectivityStateProvider.get());
  }

  /**
   * Static entry point that just forwards to the private constructor. Swapping two providers of
   * the same type here would compile silently, so keep the parameter order matched.
   */
  public static StatisticsViewModel_Factory create(
      Provider<DestinationArgsProvider<StatisticsFragment.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetHistoricalItemsUseCase> getHistoricalItemsProvider,
      Provider<BlockPagerProvider> blockPagerProvider,
      Provider<CreateRecentStatsPagesUseCase> createStatsPeriodPagesProvider,
      Provider<StatisticsCalculator> statisticsCalculatorProvider,
      Provider<ProStore> proStoreProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    return new StatisticsViewModel_Factory(destinationArgsProvider, viewModelScopeProvider, dispatcherProvider, getHistoricalItemsProvider, blockPagerProvider, createStatsPeriodPagesProvider, statisticsCalculatorProvider, proStoreProvider, therapyConfigurationProvider, connectivityStateProvider);
  }

  /**
   * A direct constructor call with no provider lookup. It is the single place that knows the
   * StatisticsViewModel constructor signature, so a changed signature needs only this call and its
   * callers updated.
   */
  public static StatisticsViewModel newInstance(
      DestinationArgsProvider<StatisticsFragment.Args> destinationArgsProvider,
      ViewModelScope viewModelScope, DispatcherProvider dispatcherProvider,
      GetHistoricalItemsUseCase getHistoricalItems, BlockPagerProvider blockPagerProvider,
      CreateRecentStatsPagesUseCase createStatsPeriodPages,
      StatisticsCalculator statisticsCalculator, ProStore proStore,
      TherapyConfigurationProvider therapyConfigurationProvider,
      ConnectivityStateProvider connectivityStateProvider) {
    return new StatisticsViewModel(destinationArgsProvider, viewModelScope, dispatcherProvider, getHistoricalItems, blockPagerProvider, createStatsPeriodPages, statisticsCalculator, proStore, therapyConfigurationProvider, connectivityStateProvider);
  }
}
