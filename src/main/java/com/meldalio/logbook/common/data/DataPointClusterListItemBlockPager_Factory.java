package com.meldalio.logbook.common.data;

import com.meldalio.logbook.common.data.clustering.PaginatedClusterRepo;

import zt.d_2;
import zt.g_2;

public final class DataPointClusterListItemBlockPager_Factory implements d_2 {
    private final g_2 paginatedClusterRepoProvider;

    private DataPointClusterListItemBlockPager_Factory(g_2 paginatedClusterRepoProvider) {
        this.paginatedClusterRepoProvider = paginatedClusterRepoProvider;
    }

    public static DataPointClusterListItemBlockPager_Factory create(g_2 paginatedClusterRepoProvider) {
        return new DataPointClusterListItemBlockPager_Factory(paginatedClusterRepoProvider);
    }

    public static DataPointClusterListItemBlockPager newInstance(PaginatedClusterRepo paginatedClusterRepo) {
        return new DataPointClusterListItemBlockPager(paginatedClusterRepo);
    }

    @Override
    public DataPointClusterListItemBlockPager get() {
        // No instance is reused: each call builds a new pager around the repo returned at that
        // moment. A null holder passed to create fails here with NullPointerException.
        return newInstance((PaginatedClusterRepo) this.paginatedClusterRepoProvider.get());
    }
}
