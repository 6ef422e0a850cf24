package com.meldalio.logbook.common.data;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache;
import com.meldalio.logbook.common.data.clustering.DawnClustering;

import zt.d_2;
import zt.g_2;

public final class DataPointClusterRepoImpl_Factory implements d_2 {
    private final g_2 cacheProvider;
    private final g_2 dawnClusteringProvider;
    private final g_2 dawnProvider;
    private final g_2 dispatcherProvider;
    private final g_2 logbookComponentPathProvider;

    /**
     * Positional order is dawn, clustering, component path, cache, dispatcher. The fields
     * dawnProvider and logbookComponentPathProvider feed the localStore and componentPath
     * arguments.
     */
    private DataPointClusterRepoImpl_Factory(g_2 dawnProvider, g_2 dawnClusteringProvider, g_2 logbookComponentPathProvider, g_2 cacheProvider, g_2 dispatcherProvider) {
        this.dawnProvider = dawnProvider;
        this.dawnClusteringProvider = dawnClusteringProvider;
        this.logbookComponentPathProvider = logbookComponentPathProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static DataPointClusterRepoImpl_Factory create(g_2 dawnProvider, g_2 dawnClusteringProvider, g_2 logbookComponentPathProvider, g_2 cacheProvider, g_2 dispatcherProvider) {
        return new DataPointClusterRepoImpl_Factory(dawnProvider, dawnClusteringProvider, logbookComponentPathProvider, cacheProvider, dispatcherProvider);
    }

    public static DataPointClusterRepoImpl newInstance(ks.g_2 localStore, DawnClustering dawnClustering, ns.d_2 componentPath, DawnClusterProviderCache dawnClusterProviderCache, DispatcherProvider dispatcherProvider) {
        return new DataPointClusterRepoImpl(localStore, dawnClustering, componentPath, dawnClusterProviderCache, dispatcherProvider);
    }

    @Override
    public DataPointClusterRepoImpl get() {
        // The casts must line up with the positions in newInstance. Swapping two holders of
        // different types fails with ClassCastException only when get runs, not at create.
        return newInstance((ks.g_2) this.dawnProvider.get(), (DawnClustering) this.dawnClusteringProvider.get(), (ns.d_2) this.logbookComponentPathProvider.get(), (DawnClusterProviderCache) this.cacheProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }
}
