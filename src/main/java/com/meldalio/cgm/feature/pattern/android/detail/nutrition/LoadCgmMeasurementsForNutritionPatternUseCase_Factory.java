/*
 * Dagger factory that builds LoadCgmMeasurementsForNutritionPatternUseCase from a
 * CgmMeasurementDataStore and a DispatcherProvider. create stores the two providers, and each get
 * resolves both and passes them to newInstance, which calls the constructor.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;

import dagger.internal.Provider;

public final class LoadCgmMeasurementsForNutritionPatternUseCase_Factory implements dagger.internal.Factory<LoadCgmMeasurementsForNutritionPatternUseCase> {
    private final Provider<CgmMeasurementDataStore> dataStoreProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Private, so instances come only from create; the providers are stored without being
     * resolved.
     */
    private LoadCgmMeasurementsForNutritionPatternUseCase_Factory(
        Provider<CgmMeasurementDataStore> dataStoreProvider,
        Provider<DispatcherProvider> dispatcherProvider
    ) {
        this.dataStoreProvider = dataStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static LoadCgmMeasurementsForNutritionPatternUseCase_Factory create(
            Provider<CgmMeasurementDataStore> dataStoreProvider,
            Provider<DispatcherProvider> dispatcherProvider
    ) {
        return new LoadCgmMeasurementsForNutritionPatternUseCase_Factory(dataStoreProvider, dispatcherProvider);
    }

    /**
     * Builds a use case from dependencies that are already resolved, skipping the providers; get
     * delegates here.
     */
    public static LoadCgmMeasurementsForNutritionPatternUseCase newInstance(
            CgmMeasurementDataStore dataStore,
            DispatcherProvider dispatcherProvider
    ) {
        return new LoadCgmMeasurementsForNutritionPatternUseCase(dataStore, dispatcherProvider);
    }

    /**
     * Builds a new use case on every call. Whether the data store and dispatcher are shared
     * depends on what the providers return.
     */
    @Override
    public LoadCgmMeasurementsForNutritionPatternUseCase get() {
        return newInstance(dataStoreProvider.get(), dispatcherProvider.get());
    }
}
