/*
 * Builds CheckBgUnitForCgmPairingUseCase instances for Dagger injection. create stores two raw
 * providers, and each get call pulls a value from both and hands them to newInstance, which calls
 * the constructor. Because the providers are raw, their results are cast only when get runs, so a
 * provider wired to the wrong type fails with ClassCastException on first use rather than at
 * compile time.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.usecases;

import com.meldalio.logbook.common.cgm.core.GetForcedBgUnitUseCase;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckBgUnitForCgmPairingUseCase_Factory implements Factory {
    private final Provider getForcedBgUnitProvider;
    private final Provider glucoseConcentrationMeasurementStoreProvider;

    private CheckBgUnitForCgmPairingUseCase_Factory(Provider getForcedBgUnitProvider, Provider glucoseConcentrationMeasurementStoreProvider) {
        this.getForcedBgUnitProvider = getForcedBgUnitProvider;
        this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    }

    public static CheckBgUnitForCgmPairingUseCase_Factory create(Provider getForcedBgUnitProvider, Provider glucoseConcentrationMeasurementStoreProvider) {
        return new CheckBgUnitForCgmPairingUseCase_Factory(getForcedBgUnitProvider, glucoseConcentrationMeasurementStoreProvider);
    }

    /**
     * Takes dependencies that are already resolved and does no provider lookup. The argument order
     * must match the constructor: forced unit use case first, then the measurement store.
     */
    public static CheckBgUnitForCgmPairingUseCase newInstance(GetForcedBgUnitUseCase getForcedBgUnit, GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
        return new CheckBgUnitForCgmPairingUseCase(getForcedBgUnit, glucoseConcentrationMeasurementStore);
    }

    @Override
    public CheckBgUnitForCgmPairingUseCase get() {
        // Both providers are queried again on every call, and this factory keeps no instance, so
        // each get builds a new use case.
        return newInstance((GetForcedBgUnitUseCase) this.getForcedBgUnitProvider.get(), (GlucoseConcentrationMeasurementStore) this.glucoseConcentrationMeasurementStoreProvider.get());
    }
}
