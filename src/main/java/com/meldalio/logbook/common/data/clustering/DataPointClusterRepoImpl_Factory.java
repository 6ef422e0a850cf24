/*
 * Dagger Factory for DataPointClusterRepoImpl. It holds providers for a Dawn and a
 * ClusteringAlgorithm, and each get pulls one instance from each and builds the repository through
 * newInstance, which callers holding ready instances can also use directly.
 */
package com.meldalio.logbook.common.data.clustering;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataPointClusterRepoImpl_Factory implements Factory<DataPointClusterRepoImpl> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<ClusteringAlgorithm> clusteringAlgorithmProvider;

  public DataPointClusterRepoImpl_Factory(Provider<Dawn> dawnProvider,
      Provider<ClusteringAlgorithm> clusteringAlgorithmProvider) {
    this.dawnProvider = dawnProvider;
    this.clusteringAlgorithmProvider = clusteringAlgorithmProvider;
  }

  @Override
  public DataPointClusterRepoImpl get() {
    // Both providers are asked again on every call and a new repository is built each time;
    // whether the Dawn and algorithm are shared depends on those providers' scopes.
    return newInstance(dawnProvider.get(), clusteringAlgorithmProvider.get());
  }

  public static DataPointClusterRepoImpl_Factory create(Provider<Dawn> dawnProvider,
      Provider<ClusteringAlgorithm> clusteringAlgorithmProvider) {
    return new DataPointClusterRepoImpl_Factory(dawnProvider, clusteringAlgorithmProvider);
  }

  public static DataPointClusterRepoImpl newInstance(Dawn dawn,
      ClusteringAlgorithm clusteringAlgorithm) {
    return new DataPointClusterRepoImpl(dawn, clusteringAlgorithm);
  }
}
