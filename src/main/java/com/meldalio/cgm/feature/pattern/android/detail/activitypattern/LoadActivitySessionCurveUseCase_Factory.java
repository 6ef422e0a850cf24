package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new LoadActivitySessionCurveUseCase on every get() call. Each call reads both providers
 * again, so nothing is cached here.
 */
public final class LoadActivitySessionCurveUseCase_Factory implements d_2 {
    private final g_2 cgmMeasurementDataStoreProvider;
    private final g_2 convertCgmMeasurementsToDataSetProvider;

    private LoadActivitySessionCurveUseCase_Factory(g_2 provider, g_2 provider2) {
        this.cgmMeasurementDataStoreProvider = provider;
        this.convertCgmMeasurementsToDataSetProvider = provider2;
    }

    public static LoadActivitySessionCurveUseCase_Factory create(g_2 provider, g_2 provider2) {
        return new LoadActivitySessionCurveUseCase_Factory(provider, provider2);
    }

    /**
     * Creates the use case directly from given values, without going through the providers.
     */
    public static LoadActivitySessionCurveUseCase newInstance(CgmMeasurementDataStore cgmMeasurementDataStore, ConvertCgmMeasurementsToDataSetUseCase convertCgmMeasurementsToDataSetUseCase) {
        return new LoadActivitySessionCurveUseCase(cgmMeasurementDataStore, convertCgmMeasurementsToDataSetUseCase);
    }

    @Override
    public LoadActivitySessionCurveUseCase get() {
        // The casts rely on the providers yielding these exact types. A mismatch throws
        // ClassCastException here, when get() runs, and not when the factory is created.
        return newInstance((CgmMeasurementDataStore) this.cgmMeasurementDataStoreProvider.get(), (ConvertCgmMeasurementsToDataSetUseCase) this.convertCgmMeasurementsToDataSetProvider.get());
    }
}
