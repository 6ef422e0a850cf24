/*
 * Builds LoadActivitySessionCurveUseCase instances for Dagger from two providers, one for the
 * measurement data store and one for the measurement-to-data-set converter. create wraps the two
 * providers. get asks each provider for a value on every call and passes both to newInstance,
 * which calls the constructor directly, so each get yields a new use case.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadActivitySessionCurveUseCase_Factory implements Factory {
    private final Provider cgmMeasurementDataStoreProvider;
    private final Provider convertCgmMeasurementsToDataSetProvider;

    private LoadActivitySessionCurveUseCase_Factory(Provider provider, Provider provider2) {
        this.cgmMeasurementDataStoreProvider = provider;
        this.convertCgmMeasurementsToDataSetProvider = provider2;
    }

    public static LoadActivitySessionCurveUseCase_Factory create(Provider provider, Provider provider2) {
        return new LoadActivitySessionCurveUseCase_Factory(provider, provider2);
    }

    /**
     * Builds the use case directly when both dependencies are already in hand, without going
     * through providers.
     */
    public static LoadActivitySessionCurveUseCase newInstance(CgmMeasurementDataStore cgmMeasurementDataStore, ConvertCgmMeasurementsToDataSetUseCase convertCgmMeasurementsToDataSetUseCase) {
        return new LoadActivitySessionCurveUseCase(cgmMeasurementDataStore, convertCgmMeasurementsToDataSetUseCase);
    }

    @Override
    public LoadActivitySessionCurveUseCase get() {
        return newInstance((CgmMeasurementDataStore) this.cgmMeasurementDataStoreProvider.get(), (ConvertCgmMeasurementsToDataSetUseCase) this.convertCgmMeasurementsToDataSetProvider.get());
    }
}
