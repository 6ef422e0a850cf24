/*
 * Assembles a PaginatedClusterRepo from a Dawn instance, a DawnClustering, a LorneLin, a
 * DawnQueryResultProcessor and a DawnClusterProviderCache. Each get() resolves the five providers
 * in that order and hands the values, through the static method, straight to
 * ClusteringModule.Companion.providesSearchPaginatedClusterRepo, which must not return null. The
 * factory holds no state beyond its providers, so repeated calls reach the module again.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache;
import com.meldalio.logbook.common.data.clustering.DawnClustering;
import com.meldalio.logbook.common.data.clustering.DawnQueryResultProcessor;
import com.meldalio.logbook.common.data.clustering.PaginatedClusterRepo;

import com.quanoto.rmf.dawn.sync.LorneLin;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ClusteringModule_Companion_ProvidesSearchPaginatedClusterRepoFactory implements Factory<PaginatedClusterRepo> {
  /**
   * Providers are stored unresolved, so nothing is built until get() runs.
   */
  private final Provider<Dawn> dawnProvider;

  private final Provider<DawnClustering> dawnClusteringProvider;

  private final Provider<LorneLin> lorneLinProvider;

  private final Provider<DawnQueryResultProcessor> queryResultProcessorProvider;

  private final Provider<DawnClusterProviderCache> cacheProvider;

  /**
   * Private, so instances come only from create().
   */
  private ClusteringModule_Companion_ProvidesSearchPaginatedClusterRepoFactory(
      Provider<Dawn> dawnProvider, Provider<DawnClustering> dawnClusteringProvider,
      Provider<LorneLin> lorneLinProvider,
      Provider<DawnQueryResultProcessor> queryResultProcessorProvider,
      Provider<DawnClusterProviderCache> cacheProvider) {
    this.dawnProvider = dawnProvider;
    this.dawnClusteringProvider = dawnClusteringProvider;
    this.lorneLinProvider = lorneLinProvider;
    this.queryResultProcessorProvider = queryResultProcessorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PaginatedClusterRepo get() {
    // Left-to-right argument evaluation means dawn is resolved first and cache last. A failing
    // provider leaves the later ones unasked and the module uncalled.
    return providesSearchPaginatedClusterRepo(dawnProvider.get(), dawnClusteringProvider.get(), lorneLinProvider.get(), queryResultProcessorProvider.get(), cacheProvider.get());
  }

  public static ClusteringModule_Companion_ProvidesSearchPaginatedClusterRepoFactory create(
      Provider<Dawn> dawnProvider, Provider<DawnClustering> dawnClusteringProvider,
      Provider<LorneLin> lorneLinProvider,
      Provider<DawnQueryResultProcessor> queryResultProcessorProvider,
      Provider<DawnClusterProviderCache> cacheProvider) {
    // Each create() returns a new factory holding the five providers as given.
    return new ClusteringModule_Companion_ProvidesSearchPaginatedClusterRepoFactory(dawnProvider, dawnClusteringProvider, lorneLinProvider, queryResultProcessorProvider, cacheProvider);
  }

  /**
   * Static, so the repo can be built from ready values. The module's result passes through Preconditions.checkNotNullFromProvides
   * before being returned.
   */
  public static PaginatedClusterRepo providesSearchPaginatedClusterRepo(Dawn dawn,
      DawnClustering dawnClustering, LorneLin lorneLin,
      DawnQueryResultProcessor queryResultProcessor, DawnClusterProviderCache cache) {
    PaginatedClusterRepo repo = ClusteringModule.Companion.providesSearchPaginatedClusterRepo(dawn, dawnClustering, lorneLin, queryResultProcessor, cache);
    // A null here throws NullPointerException before the caller sees a repo.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
