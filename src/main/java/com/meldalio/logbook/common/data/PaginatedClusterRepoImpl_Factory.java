/*
 * Builds PaginatedClusterRepoImpl objects for Dagger from six providers covering the Dawn local
 * store, clustering, a LorneLin syncer, query-result processing, the cluster provider cache and a
 * paging window. create is the only way to obtain a factory, since the constructor is private.
 * Each get call resolves all six providers and passes the results to newInstance, which calls the
 * repository constructor. newInstance can also be used directly with ready-made dependencies.
 */
package com.meldalio.logbook.common.data;

import com.quanoto.rmf.dawn.Dawn;
import com.quanoto.rmf.dawn.sync.LorneLin;

import com.meldalio.logbook.common.data.clustering.ClusterPagingWindow;
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache;
import com.meldalio.logbook.common.data.clustering.DawnClustering;
import com.meldalio.logbook.common.data.clustering.DawnQueryResultProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaginatedClusterRepoImpl_Factory implements Factory {
    /**
     * Fields are declared alphabetically, which differs from the argument order that create and
     * the constructor use.
     */
    private final Provider cacheProvider;
    private final Provider dawnClusteringProvider;
    private final Provider dawnProvider;
    private final Provider lorneLinProvider;
    private final Provider pagingWindowProvider;
    private final Provider queryResultProcessorProvider;

    /**
     * Six holders in fixed order: dawn, clustering, sync, query processor, cache, paging window.
     * lorneLinProvider supplies the syncer argument of newInstance.
     */
    private PaginatedClusterRepoImpl_Factory(Provider dawnProvider, Provider dawnClusteringProvider, Provider lorneLinProvider, Provider queryResultProcessorProvider, Provider cacheProvider, Provider pagingWindowProvider) {
        this.dawnProvider = dawnProvider;
        this.dawnClusteringProvider = dawnClusteringProvider;
        this.lorneLinProvider = lorneLinProvider;
        this.queryResultProcessorProvider = queryResultProcessorProvider;
        this.cacheProvider = cacheProvider;
        this.pagingWindowProvider = pagingWindowProvider;
    }

    /**
     * All six parameters share the raw Provider type, so the compiler cannot catch two swapped
     * arguments. A mismatch surfaces as ClassCastException on the first get.
     */
    public static PaginatedClusterRepoImpl_Factory create(Provider dawnProvider, Provider dawnClusteringProvider, Provider lorneLinProvider, Provider queryResultProcessorProvider, Provider cacheProvider, Provider pagingWindowProvider) {
        return new PaginatedClusterRepoImpl_Factory(dawnProvider, dawnClusteringProvider, lorneLinProvider, queryResultProcessorProvider, cacheProvider, pagingWindowProvider);
    }

    public static PaginatedClusterRepoImpl newInstance(Dawn localStore, DawnClustering dawnClustering, LorneLin syncer, DawnQueryResultProcessor dawnQueryResultProcessor, DawnClusterProviderCache dawnClusterProviderCache, ClusterPagingWindow clusterPagingWindow) {
        return new PaginatedClusterRepoImpl(localStore, dawnClustering, syncer, dawnQueryResultProcessor, dawnClusterProviderCache, clusterPagingWindow);
    }

    @Override
    public PaginatedClusterRepoImpl get() {
        // Arguments are evaluated left to right, so on every call the providers are queried in
        // constructor order, Dawn first and paging window last.
        return newInstance((Dawn) this.dawnProvider.get(), (DawnClustering) this.dawnClusteringProvider.get(), (LorneLin) this.lorneLinProvider.get(), (DawnQueryResultProcessor) this.queryResultProcessorProvider.get(), (DawnClusterProviderCache) this.cacheProvider.get(), (ClusterPagingWindow) this.pagingWindowProvider.get());
    }
}
