/*
 * Creates DataPointClusterReadonlyEntryRepo objects from two providers. get resolves the cluster
 * repository and the adapter factory and hands both to newInstance, which calls the constructor.
 * The constructor and create take the repository provider first and the adapter factory provider
 * second, matching the argument order of newInstance.
 */
package com.meldalio.logbook.common.logentry.core.dawn;

import dagger.internal.Provider;

import com.meldalio.logbook.common.data.DataPointClusterRepo;

import dagger.internal.Factory;

public final class DataPointClusterReadonlyEntryRepo_Factory implements Factory<DataPointClusterReadonlyEntryRepo> {
    /**
     * This field is declared before the repository provider but assigned second in the
     * constructor. Declaration order has no effect here; only the parameter order of the
     * constructor and create matters to callers.
     */
    private final Provider<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider;
    private final Provider<DataPointClusterRepo> dataPointClusterRepoProvider;

    public DataPointClusterReadonlyEntryRepo_Factory(Provider<DataPointClusterRepo> dataPointClusterRepoProvider, Provider<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider) {
        this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
        this.dataPointClusterAdapterFactoryProvider = dataPointClusterAdapterFactoryProvider;
    }

    public static DataPointClusterReadonlyEntryRepo_Factory create(Provider<DataPointClusterRepo> dataPointClusterRepoProvider, Provider<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider) {
        return new DataPointClusterReadonlyEntryRepo_Factory(dataPointClusterRepoProvider, dataPointClusterAdapterFactoryProvider);
    }

    public static DataPointClusterReadonlyEntryRepo newInstance(DataPointClusterRepo dataPointClusterRepo, DataPointClusterAdapterFactory dataPointClusterAdapterFactory) {
        return new DataPointClusterReadonlyEntryRepo(dataPointClusterRepo, dataPointClusterAdapterFactory);
    }

    @Override
    public DataPointClusterReadonlyEntryRepo get() {
        return newInstance(this.dataPointClusterRepoProvider.get(), this.dataPointClusterAdapterFactoryProvider.get());
    }
}
