package com.meldalio.logbook.common.data.clustering;

import Qc.d_2;

import bd.a_2;

import com.quanoto.rmf.dawn.Dawn;

public final class DataPointRepoImpl_Factory implements d_2 {
  private final a_2 dawnProvider;

  private final a_2 clusteringAlgorithmProvider;

  public DataPointRepoImpl_Factory(a_2 dawnProvider,
      a_2 clusteringAlgorithmProvider) {
    this.dawnProvider = dawnProvider;
    this.clusteringAlgorithmProvider = clusteringAlgorithmProvider;
  }

  @Override
  public DataPointRepoImpl get() {
    // Dawn is fetched before the clustering algorithm. Both casts are unchecked, so a wrong type
    // from either provider throws here, and every get() builds a new repo.
    return newInstance((Dawn) dawnProvider.get(), (ClusteringAlgorithm) clusteringAlgorithmProvider.get());
  }

  public static DataPointRepoImpl_Factory create(a_2 dawnProvider,
      a_2 clusteringAlgorithmProvider) {
    return new DataPointRepoImpl_Factory(dawnProvider, clusteringAlgorithmProvider);
  }

  public static DataPointRepoImpl newInstance(Dawn dawn,
      ClusteringAlgorithm clusteringAlgorithm) {
    return new DataPointRepoImpl(dawn, clusteringAlgorithm);
  }
}
