/*
 * Builds DataPointClusterRepoImpl objects for Dagger from five providers: a Dawn local store,
 * DawnClustering, a ComponentPath, a DawnClusterProviderCache and a DispatcherProvider. create
 * stores the providers, and each get call resolves all five and passes them to newInstance, which
 * calls the constructor. newInstance can also take ready-made dependencies directly.
 */
package com.meldalio.logbook.common.data;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache;
import com.meldalio.logbook.common.data.clustering.DawnClustering;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointClusterRepoImpl_Factory implements Factory {
    private final Provider cacheProvider;
    private final Provider dawnClusteringProvider;
    /**
     * Supplies the localStore argument of newInstance.
     */
    private final Provider dawnProvider;
    private final Provider dispatcherProvider;
    /**
     * Supplies the componentPath argument. Its value must be a
     * com.quanoto.rmf.dawn.datapoint.ComponentPath, or the cast in get throws ClassCastException.
     */
    private final Provider logbookComponentPathProvider;

    /**
     * Parameter order here and in create is dawn, clustering, component path, cache, dispatcher.
     * Swapping two Provider arguments still compiles and fails only when get casts.
     */
    private DataPointClusterRepoImpl_Factory(Provider dawnProvider, Provider dawnClusteringProvider, Provider logbookComponentPathProvider, Provider cacheProvider, Provider dispatcherProvider) {
        this.dawnProvider = dawnProvider;
        this.dawnClusteringProvider = dawnClusteringProvider;
        this.logbookComponentPathProvider = logbookComponentPathProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static DataPointClusterRepoImpl_Factory create(Provider dawnProvider, Provider dawnClusteringProvider, Provider logbookComponentPathProvider, Provider cacheProvider, Provider dispatcherProvider) {
        return new DataPointClusterRepoImpl_Factory(dawnProvider, dawnClusteringProvider, logbookComponentPathProvider, cacheProvider, dispatcherProvider);
    }

    public static DataPointClusterRepoImpl newInstance(com.quanoto.rmf.dawn.Dawn localStore, DawnClustering dawnClustering, com.quanoto.rmf.dawn.datapoint.ComponentPath componentPath, DawnClusterProviderCache dawnClusterProviderCache, DispatcherProvider dispatcherProvider) {
        return new DataPointClusterRepoImpl(localStore, dawnClustering, componentPath, dawnClusterProviderCache, dispatcherProvider);
    }

    @Override
    public DataPointClusterRepoImpl get() {
        return newInstance((com.quanoto.rmf.dawn.Dawn) this.dawnProvider.get(), (DawnClustering) this.dawnClusteringProvider.get(), (com.quanoto.rmf.dawn.datapoint.ComponentPath) this.logbookComponentPathProvider.get(), (DawnClusterProviderCache) this.cacheProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }
}
