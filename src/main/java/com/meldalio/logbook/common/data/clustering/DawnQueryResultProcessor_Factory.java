/*
 * Supplies DawnQueryResultProcessor objects to Dagger by pairing a DawnClustering with an
 * UnreadableDataPointReporter. The private constructor stores both providers and is reachable only
 * through create(). Each get() asks both providers for a value and forwards them to newInstance,
 * which calls the processor's constructor.
 */
package com.meldalio.logbook.common.data.clustering;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnQueryResultProcessor_Factory implements Factory<DawnQueryResultProcessor> {
  private final Provider<DawnClustering> dawnClusteringProvider;

  private final Provider<UnreadableDataPointReporter> unreadableDataPointReporterProvider;

  private DawnQueryResultProcessor_Factory(
      Provider<DawnClustering> dawnClusteringProvider,
      Provider<UnreadableDataPointReporter> unreadableDataPointReporterProvider) {
    this.dawnClusteringProvider = dawnClusteringProvider;
    this.unreadableDataPointReporterProvider = unreadableDataPointReporterProvider;
  }

  @Override
  public DawnQueryResultProcessor get() {
    // Java evaluates arguments left to right, so the clustering provider is queried before the
    // reporter provider; if either throws, no processor is built.
    return newInstance(dawnClusteringProvider.get(), unreadableDataPointReporterProvider.get());
  }

  public static DawnQueryResultProcessor_Factory create(
      Provider<DawnClustering> dawnClusteringProvider,
      Provider<UnreadableDataPointReporter> unreadableDataPointReporterProvider) {
    return new DawnQueryResultProcessor_Factory(
        dawnClusteringProvider, unreadableDataPointReporterProvider);
  }

  public static DawnQueryResultProcessor newInstance(
      DawnClustering dawnClustering, UnreadableDataPointReporter unreadableDataPointReporter) {
    return new DawnQueryResultProcessor(dawnClustering, unreadableDataPointReporter);
  }
}
