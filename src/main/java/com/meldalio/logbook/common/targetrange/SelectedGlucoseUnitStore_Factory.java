/*
 * Builds SelectedGlucoseUnitStore instances for Dagger from a provider of
 * GlucoseConcentrationMeasurementStore. create wraps the provider. Each get call asks that
 * provider for a store and passes it to newInstance, so every get makes a new
 * SelectedGlucoseUnitStore.
 */
package com.meldalio.logbook.common.targetrange;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Provider;

public final class SelectedGlucoseUnitStore_Factory implements dagger.internal.Factory {
    private final Provider glucoseConcentrationMeasurementStoreProvider;

    private SelectedGlucoseUnitStore_Factory(Provider provider) {
        this.glucoseConcentrationMeasurementStoreProvider = provider;
    }

    public static SelectedGlucoseUnitStore_Factory create(Provider provider) {
        return new SelectedGlucoseUnitStore_Factory(provider);
    }

    /**
     * Can also be called directly, outside Dagger, by passing the measurement store yourself.
     */
    public static SelectedGlucoseUnitStore newInstance(GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
        return new SelectedGlucoseUnitStore(glucoseConcentrationMeasurementStore);
    }

    @Override
    public SelectedGlucoseUnitStore get() {
        return SelectedGlucoseUnitStore_Factory.newInstance((GlucoseConcentrationMeasurementStore) this.glucoseConcentrationMeasurementStoreProvider.get());
    }
}
