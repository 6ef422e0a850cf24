/*
 * Builds ClusterSearchPager objects for a Dagger graph. The graph calls create once with five
 * providers, and every later get call asks each provider for one value, casts it and passes all
 * five to newInstance, which runs the ClusterSearchPager constructor. Code that already holds the
 * dependencies can call newInstance directly and skip the providers. The factory keeps no state
 * besides the five providers, so whether two pagers share a repository, filter or dispatcher
 * depends only on what those providers return.
 */
package com.meldalio.logbook.feature.search.domain;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.data.clustering.PaginatedClusterRepo;
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ClusterSearchPager_Factory implements Factory<ClusterSearchPager> {
  /**
   * The providers are stored without a type argument, so get must cast each value; each provider
   * has to yield the type named for its slot in newInstance.
   */
  private final Provider paginatedClusterRepoProvider;

  private final Provider sourceTypeDeviceModelIdMapperProvider;

  private final Provider activeFilterRepositoryProvider;

  private final Provider dataPointClusterFilterProvider;

  private final Provider dispatcherProvider;

  /**
   * Private, so the only way to get an instance is create, which takes the five providers in the
   * same order as newInstance's parameters.
   */
  private ClusterSearchPager_Factory(Provider paginatedClusterRepoProvider,
      Provider sourceTypeDeviceModelIdMapperProvider,
      Provider activeFilterRepositoryProvider,
      Provider dataPointClusterFilterProvider,
      Provider dispatcherProvider) {
    this.paginatedClusterRepoProvider = paginatedClusterRepoProvider;
    this.sourceTypeDeviceModelIdMapperProvider = sourceTypeDeviceModelIdMapperProvider;
    this.activeFilterRepositoryProvider = activeFilterRepositoryProvider;
    this.dataPointClusterFilterProvider = dataPointClusterFilterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClusterSearchPager get() {
    // Providers are asked left to right, so if one throws, the ones after it are never asked; a
    // provider that yields the wrong type fails here with a ClassCastException.
    return newInstance((PaginatedClusterRepo) paginatedClusterRepoProvider.get(), (SourceTypeDeviceModelIdMapper) sourceTypeDeviceModelIdMapperProvider.get(), (ActiveFilterRepository) activeFilterRepositoryProvider.get(), (DataPointClusterFilter) dataPointClusterFilterProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  public static ClusterSearchPager_Factory create(
      Provider paginatedClusterRepoProvider,
      Provider sourceTypeDeviceModelIdMapperProvider,
      Provider activeFilterRepositoryProvider,
      Provider dataPointClusterFilterProvider,
      Provider dispatcherProvider) {
    return new ClusterSearchPager_Factory(paginatedClusterRepoProvider, sourceTypeDeviceModelIdMapperProvider, activeFilterRepositoryProvider, dataPointClusterFilterProvider, dispatcherProvider);
  }

  /**
   * Adds no checks of its own: the arguments go straight to the constructor in this order.
   */
  public static ClusterSearchPager newInstance(PaginatedClusterRepo paginatedClusterRepo,
      SourceTypeDeviceModelIdMapper sourceTypeDeviceModelIdMapper,
      ActiveFilterRepository activeFilterRepository,
      DataPointClusterFilter dataPointClusterFilter, DispatcherProvider dispatcherProvider) {
    return new ClusterSearchPager(paginatedClusterRepo, sourceTypeDeviceModelIdMapper, activeFilterRepository, dataPointClusterFilter, dispatcherProvider);
  }
}
