package com.meldalio.logbook.common.logentry.core.dawn;

import Kd.a_2;

import com.meldalio.logbook.common.data.DataPointClusterRepo;

import zd.d_2;

public final class DataPointClusterReadonlyEntryRepo_Factory implements d_2<DataPointClusterReadonlyEntryRepo> {
    private final a_2<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider;
    private final a_2<DataPointClusterRepo> dataPointClusterRepoProvider;

    /**
     * The parameter order is repo first, then adapter factory, which is the opposite of the field
     * declarations. create and newInstance follow this same order, and callers must use it.
     */
    public DataPointClusterReadonlyEntryRepo_Factory(a_2<DataPointClusterRepo> dataPointClusterRepoProvider, a_2<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider) {
        this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
        this.dataPointClusterAdapterFactoryProvider = dataPointClusterAdapterFactoryProvider;
    }

    public static DataPointClusterReadonlyEntryRepo_Factory create(a_2<DataPointClusterRepo> dataPointClusterRepoProvider, a_2<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider) {
        return new DataPointClusterReadonlyEntryRepo_Factory(dataPointClusterRepoProvider, dataPointClusterAdapterFactoryProvider);
    }

    public static DataPointClusterReadonlyEntryRepo newInstance(DataPointClusterRepo dataPointClusterRepo, DataPointClusterAdapterFactory dataPointClusterAdapterFactory) {
        return new DataPointClusterReadonlyEntryRepo(dataPointClusterRepo, dataPointClusterAdapterFactory);
    }

    @Override
    public DataPointClusterReadonlyEntryRepo get() {
        // Both dependencies are fetched on every call, so each result is a separate
        // DataPointClusterReadonlyEntryRepo.
        return newInstance(this.dataPointClusterRepoProvider.get(), this.dataPointClusterAdapterFactoryProvider.get());
    }
}
