package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache;
import com.meldalio.logbook.common.data.clustering.DawnClustering;
import com.meldalio.logbook.common.data.clustering.DawnQueryResultProcessor;
import com.meldalio.logbook.common.data.clustering.PaginatedClusterRepo;

import synchronization.DawnSync;

import dawn.Dawn;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the search cluster repo. It stores five providers and reads them all on each get(),
 * never in the constructor.
 */
public final class ClusteringModule_Companion_ProvidesSearchPaginatedClusterRepoFactory implements d_2<PaginatedClusterRepo> {
  private final g_2<Dawn> dawnProvider;

  private final g_2<DawnClustering> dawnClusteringProvider;

  private final g_2<DawnSync> lorneLinProvider;

  private final g_2<DawnQueryResultProcessor> queryResultProcessorProvider;

  private final g_2<DawnClusterProviderCache> cacheProvider;

  private ClusteringModule_Companion_ProvidesSearchPaginatedClusterRepoFactory(
      g_2<Dawn> dawnProvider, g_2<DawnClustering> dawnClusteringProvider,
      g_2<DawnSync> lorneLinProvider,
      g_2<DawnQueryResultProcessor> queryResultProcessorProvider,
      g_2<DawnClusterProviderCache> cacheProvider) {
    this.dawnProvider = dawnProvider;
    this.dawnClusteringProvider = dawnClusteringProvider;
    this.lorneLinProvider = lorneLinProvider;
    this.queryResultProcessorProvider = queryResultProcessorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PaginatedClusterRepo get() {
    // The arguments follow the static method's order: store, clustering, sync, query result
    // processor, cache.
    return providesSearchPaginatedClusterRepo(dawnProvider.get(), dawnClusteringProvider.get(), lorneLinProvider.get(), queryResultProcessorProvider.get(), cacheProvider.get());
  }

  public static ClusteringModule_Companion_ProvidesSearchPaginatedClusterRepoFactory create(
      g_2<Dawn> dawnProvider, g_2<DawnClustering> dawnClusteringProvider,
      g_2<DawnSync> lorneLinProvider,
      g_2<DawnQueryResultProcessor> queryResultProcessorProvider,
      g_2<DawnClusterProviderCache> cacheProvider) {
    return new ClusteringModule_Companion_ProvidesSearchPaginatedClusterRepoFactory(dawnProvider, dawnClusteringProvider, lorneLinProvider, queryResultProcessorProvider, cacheProvider);
  }

  /**
   * Static, so the repo can be built from ready values. The module's result passes through b_2.j
   * before being returned.
   */
  public static PaginatedClusterRepo providesSearchPaginatedClusterRepo(Dawn dawn,
      DawnClustering dawnClustering, DawnSync lorneLin,
      DawnQueryResultProcessor queryResultProcessor, DawnClusterProviderCache cache) {
    PaginatedClusterRepo repo = ClusteringModule.Companion.providesSearchPaginatedClusterRepo(dawn, dawnClustering, lorneLin, queryResultProcessor, cache);
    b_2.j(repo);
    return repo;
  }
}
