/*
 * Supplies DefaultIsHypoChangedUseCase objects to Dagger from three dependencies: a
 * HypoNormalizerUseCase, a GlucoseConcentrationMeasurementStore and an AgpResourceGlucoseProvider.
 * create only stores the three Providers. Each get call resolves them in that order and casts
 * them, and newInstance passes them to the use case constructor, so a new use case comes back
 * every time.
 */
package com.meldalio.logbook.common.agpcolors.onboarding;

import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultIsHypoChangedUseCase_Factory implements Factory {

    /**
     * Field names are shorter than the types they yield: normalizeHypoProvider gives the
     * HypoNormalizerUseCase and agpResProvider gives the AgpResourceGlucoseProvider.
     */
    private final Provider normalizeHypoProvider;
    private final Provider glucoseConcentrationMeasurementStoreProvider;
    private final Provider agpResProvider;

    private DefaultIsHypoChangedUseCase_Factory(
            Provider normalizeHypoProvider,
            Provider glucoseConcentrationMeasurementStoreProvider,
            Provider agpResProvider
    ) {
        this.normalizeHypoProvider = normalizeHypoProvider;
        this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
        this.agpResProvider = agpResProvider;
    }

    @Override
    public DefaultIsHypoChangedUseCase get() {
        // Each Provider is asked anew on every call, so a scoped binding hands back its shared
        // value and an unscoped one a new value.
        return newInstance(
                (HypoNormalizerUseCase) normalizeHypoProvider.get(),
                (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(),
                (AgpResourceGlucoseProvider) agpResProvider.get()
        );
    }

    public static DefaultIsHypoChangedUseCase_Factory create(
            Provider normalizeHypoProvider,
            Provider glucoseConcentrationMeasurementStoreProvider,
            Provider agpResProvider
    ) {
        return new DefaultIsHypoChangedUseCase_Factory(normalizeHypoProvider, glucoseConcentrationMeasurementStoreProvider, agpResProvider);
    }

    public static DefaultIsHypoChangedUseCase newInstance(
            HypoNormalizerUseCase normalizeHypo,
            GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
            AgpResourceGlucoseProvider agpRes
    ) {
        // Argument order matches the constructor: normalizer, measurement store, then resource
        // provider.
        return new DefaultIsHypoChangedUseCase(normalizeHypo, glucoseConcentrationMeasurementStore, agpRes);
    }
}
