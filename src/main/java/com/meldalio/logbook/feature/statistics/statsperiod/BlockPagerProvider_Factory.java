/*
 * Creates BlockPagerProvider objects from a single provider of StatisticTilesRepository. create
 * holds the provider, get reads and casts its value on each call, and newInstance hands the
 * repository to the constructor.
 */
package com.meldalio.logbook.feature.statistics.statsperiod;

import com.meldalio.logbook.common.statistics.StatisticTilesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockPagerProvider_Factory implements Factory {
  private final Provider statisticTilesRepositoryProvider;

  private BlockPagerProvider_Factory(
      Provider statisticTilesRepositoryProvider) {
    this.statisticTilesRepositoryProvider = statisticTilesRepositoryProvider;
  }

  @Override
  public BlockPagerProvider get() {
    // No instance is kept, so two calls give two BlockPagerProvider objects, even if the provider
    // returns a shared repository.
    return newInstance((StatisticTilesRepository) statisticTilesRepositoryProvider.get());
  }

  public static BlockPagerProvider_Factory create(
      Provider statisticTilesRepositoryProvider) {
    return new BlockPagerProvider_Factory(statisticTilesRepositoryProvider);
  }

  public static BlockPagerProvider newInstance(StatisticTilesRepository statisticTilesRepository) {
    return new BlockPagerProvider(statisticTilesRepository);
  }
}
