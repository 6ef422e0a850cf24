package com.meldalio.logbook.common.data;

import sync.p_2;

import com.meldalio.logbook.common.data.clustering.ClusterPagingWindow;
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache;
import com.meldalio.logbook.common.data.clustering.DawnClustering;
import com.meldalio.logbook.common.data.clustering.DawnQueryResultProcessor;

import zt.d_2;
import zt.g_2;

public final class PaginatedClusterRepoImpl_Factory implements d_2 {
    private final g_2 cacheProvider;
    private final g_2 dawnClusteringProvider;
    private final g_2 dawnProvider;
    private final g_2 lorneLinProvider;
    private final g_2 pagingWindowProvider;
    private final g_2 queryResultProcessorProvider;

    /**
     * Six holders in fixed order: dawn, clustering, sync, query processor, cache, paging window.
     * lorneLinProvider supplies the syncer argument of newInstance.
     */
    private PaginatedClusterRepoImpl_Factory(g_2 dawnProvider, g_2 dawnClusteringProvider, g_2 lorneLinProvider, g_2 queryResultProcessorProvider, g_2 cacheProvider, g_2 pagingWindowProvider) {
        this.dawnProvider = dawnProvider;
        this.dawnClusteringProvider = dawnClusteringProvider;
        this.lorneLinProvider = lorneLinProvider;
        this.queryResultProcessorProvider = queryResultProcessorProvider;
        this.cacheProvider = cacheProvider;
        this.pagingWindowProvider = pagingWindowProvider;
    }

    public static PaginatedClusterRepoImpl_Factory create(g_2 dawnProvider, g_2 dawnClusteringProvider, g_2 lorneLinProvider, g_2 queryResultProcessorProvider, g_2 cacheProvider, g_2 pagingWindowProvider) {
        return new PaginatedClusterRepoImpl_Factory(dawnProvider, dawnClusteringProvider, lorneLinProvider, queryResultProcessorProvider, cacheProvider, pagingWindowProvider);
    }

    public static PaginatedClusterRepoImpl newInstance(ks.g_2 localStore, DawnClustering dawnClustering, p_2 syncer, DawnQueryResultProcessor dawnQueryResultProcessor, DawnClusterProviderCache dawnClusterProviderCache, ClusterPagingWindow clusterPagingWindow) {
        return new PaginatedClusterRepoImpl(localStore, dawnClustering, syncer, dawnQueryResultProcessor, dawnClusterProviderCache, clusterPagingWindow);
    }

    @Override
    public PaginatedClusterRepoImpl get() {
        // Each call fetches all six values and builds a new repo. State in one instance is not
        // shared with the next unless a holder hands back the same object.
        return newInstance((ks.g_2) this.dawnProvider.get(), (DawnClustering) this.dawnClusteringProvider.get(), (p_2) this.lorneLinProvider.get(), (DawnQueryResultProcessor) this.queryResultProcessorProvider.get(), (DawnClusterProviderCache) this.cacheProvider.get(), (ClusterPagingWindow) this.pagingWindowProvider.get());
    }
}
