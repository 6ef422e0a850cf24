/*
 * Builds DawnClusterProviderCache objects for Dagger. Each get() pulls a DawnClustering from the
 * stored provider and hands it to newInstance, which calls the constructor directly. create()
 * wraps the provider, and newInstance lets a caller build a cache without any provider.
 */
package com.meldalio.logbook.common.data.clustering;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnClusterProviderCache_Factory implements Factory<DawnClusterProviderCache> {
  private final Provider<DawnClustering> dawnClusteringProvider;

  private DawnClusterProviderCache_Factory(Provider<DawnClustering> dawnClusteringProvider) {
    this.dawnClusteringProvider = dawnClusteringProvider;
  }

  @Override
  public DawnClusterProviderCache get() {
    return newInstance(dawnClusteringProvider.get());
  }

  public static DawnClusterProviderCache_Factory create(
      Provider<DawnClustering> dawnClusteringProvider) {
    return new DawnClusterProviderCache_Factory(dawnClusteringProvider);
  }

  public static DawnClusterProviderCache newInstance(DawnClustering dawnClustering) {
    return new DawnClusterProviderCache(dawnClustering);
  }
}
