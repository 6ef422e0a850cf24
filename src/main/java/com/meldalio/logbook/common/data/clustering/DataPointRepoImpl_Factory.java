/*
 * Dagger factory that builds a DataPointRepoImpl from a Dawn instance and a ClusteringAlgorithm.
 * Each get() resolves both stored providers, dawn first, and casts them from the raw Provider
 * type. It then passes them to newInstance in that order, producing a new repo per call.
 */
package com.meldalio.logbook.common.data.clustering;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.quanoto.rmf.dawn.Dawn;

public final class DataPointRepoImpl_Factory implements Factory {
  private final Provider dawnProvider;

  private final Provider clusteringAlgorithmProvider;

  public DataPointRepoImpl_Factory(Provider dawnProvider,
      Provider clusteringAlgorithmProvider) {
    this.dawnProvider = dawnProvider;
    this.clusteringAlgorithmProvider = clusteringAlgorithmProvider;
  }

  @Override
  public DataPointRepoImpl get() {
    return newInstance((Dawn) dawnProvider.get(), (ClusteringAlgorithm) clusteringAlgorithmProvider.get());
  }

  public static DataPointRepoImpl_Factory create(Provider dawnProvider,
      Provider clusteringAlgorithmProvider) {
    return new DataPointRepoImpl_Factory(dawnProvider, clusteringAlgorithmProvider);
  }

  public static DataPointRepoImpl newInstance(Dawn dawn,
      ClusteringAlgorithm clusteringAlgorithm) {
    return new DataPointRepoImpl(dawn, clusteringAlgorithm);
  }
}
