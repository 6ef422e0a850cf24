/*
 * Builds GetHistoricalItemsUseCase from six dependencies: a period stats name provider, a pro
 * store, resources, an order state, a tile value converter and the therapy configuration. create
 * keeps one provider per dependency, and get reads and casts each one on every call. newInstance
 * passes them positionally to the constructor.
 */
package com.meldalio.logbook.feature.statistics.statsperiod;

import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHistoricalItemsUseCase_Factory implements Factory {
  /**
   * Must yield a PeriodStatsNameProvider, the type that PeriodStatsNameProvider_Factory.get
   * returns.
   */
  private final Provider periodStatsNameProvider;

  private final Provider proStoreProvider;

  private final Provider resourceProvider;

  /**
   * Its value is cast in get to the order state type and passed fourth to the constructor.
   */
  private final Provider rocheOrderStateProvider;

  private final Provider tileValueConverterProvider;

  private final Provider therapyConfigurationProvider;

  private GetHistoricalItemsUseCase_Factory(
      Provider periodStatsNameProvider,
      Provider proStoreProvider, Provider resourceProvider,
      Provider rocheOrderStateProvider,
      Provider tileValueConverterProvider,
      Provider therapyConfigurationProvider) {
    this.periodStatsNameProvider = periodStatsNameProvider;
    this.proStoreProvider = proStoreProvider;
    this.resourceProvider = resourceProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.tileValueConverterProvider = tileValueConverterProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public GetHistoricalItemsUseCase get() {
    // All six providers are read left to right on each call and nothing is cached, so every call
    // returns a new use case. The first provider that throws or returns a wrong type stops the
    // rest from being read.
    return newInstance((PeriodStatsNameProvider) periodStatsNameProvider.get(), (ProStore) proStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (RocheOrderState) rocheOrderStateProvider.get(), (TileValueConverter) tileValueConverterProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  public static GetHistoricalItemsUseCase_Factory create(
      Provider periodStatsNameProvider,
      Provider proStoreProvider, Provider resourceProvider,
      Provider rocheOrderStateProvider,
      Provider tileValueConverterProvider,
      Provider therapyConfigurationProvider) {
    return new GetHistoricalItemsUseCase_Factory(periodStatsNameProvider, proStoreProvider, resourceProvider, rocheOrderStateProvider, tileValueConverterProvider, therapyConfigurationProvider);
  }

  /**
   * Usable without providers when the six dependencies are already built; argument order matches
   * the constructor's.
   */
  public static GetHistoricalItemsUseCase newInstance(
      PeriodStatsNameProvider periodStatsNameProvider, ProStore proStore,
      ResourceProvider resourceProvider, RocheOrderState rocheOrderState,
      TileValueConverter tileValueConverter,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new GetHistoricalItemsUseCase(periodStatsNameProvider, proStore, resourceProvider, rocheOrderState, tileValueConverter, therapyConfigurationProvider);
  }
}
