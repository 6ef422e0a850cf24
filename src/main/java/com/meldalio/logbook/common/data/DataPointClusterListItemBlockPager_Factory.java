/*
 * Builds DataPointClusterListItemBlockPager objects for Dagger: create wraps a provider of
 * PaginatedClusterRepo, and each get call resolves it and passes the repository to newInstance,
 * which calls the constructor.
 */
package com.meldalio.logbook.common.data;

import com.meldalio.logbook.common.data.clustering.PaginatedClusterRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointClusterListItemBlockPager_Factory implements Factory {
    private final Provider paginatedClusterRepoProvider;

    private DataPointClusterListItemBlockPager_Factory(Provider paginatedClusterRepoProvider) {
        this.paginatedClusterRepoProvider = paginatedClusterRepoProvider;
    }

    public static DataPointClusterListItemBlockPager_Factory create(Provider paginatedClusterRepoProvider) {
        return new DataPointClusterListItemBlockPager_Factory(paginatedClusterRepoProvider);
    }

    public static DataPointClusterListItemBlockPager newInstance(PaginatedClusterRepo paginatedClusterRepo) {
        return new DataPointClusterListItemBlockPager(paginatedClusterRepo);
    }

    @Override
    public DataPointClusterListItemBlockPager get() {
        // The provider is asked again on each call, so each pager gets whatever repository
        // instance that provider returns at that moment.
        return newInstance((PaginatedClusterRepo) this.paginatedClusterRepoProvider.get());
    }
}
