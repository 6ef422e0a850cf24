/*
 * Builds BolusCalculatorTraceabilityRepository instances for Dagger from three providers: storage,
 * result mapper and uploader. create wraps the providers, and get() resolves each one on every
 * call and hands the results to newInstance, so every get() yields a new repository. The
 * constructor is private, which leaves create as the only way to obtain a factory.
 */
package com.meldalio.storage.boluscalculatortraceability;

import com.meldalio.storage.boluscalculatortraceability.mapper.BolusCalculatorResultMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorTraceabilityRepository_Factory implements Factory {
    private final Provider bolusCalculatorResultMapperProvider;

    private final Provider storageProvider;
    private final Provider uploaderProvider;

    private BolusCalculatorTraceabilityRepository_Factory(Provider storageProvider, Provider bolusCalculatorResultMapperProvider, Provider uploaderProvider) {
        this.storageProvider = storageProvider;
        this.bolusCalculatorResultMapperProvider = bolusCalculatorResultMapperProvider;
        this.uploaderProvider = uploaderProvider;
    }

    @Override
    public BolusCalculatorTraceabilityRepository get() {
        // Each provider result is cast to its expected type, so a provider wired to the wrong type
        // fails here with a ClassCastException.
        return newInstance((BolusCalculatorTraceabilityStorage) storageProvider.get(), (BolusCalculatorResultMapper) bolusCalculatorResultMapperProvider.get(), (BolusCalculatorTraceabilityUploader) uploaderProvider.get());
    }

    /**
     * Order matters: provider feeds storage, provider2 the mapper and provider3 the uploader.
     */
    public static BolusCalculatorTraceabilityRepository_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new BolusCalculatorTraceabilityRepository_Factory(provider, provider2, provider3);
    }

    public static BolusCalculatorTraceabilityRepository newInstance(BolusCalculatorTraceabilityStorage bolusCalculatorTraceabilityStorage, BolusCalculatorResultMapper bolusCalculatorResultMapper, BolusCalculatorTraceabilityUploader bolusCalculatorTraceabilityUploader) {
        return new BolusCalculatorTraceabilityRepository(bolusCalculatorTraceabilityStorage, bolusCalculatorResultMapper, bolusCalculatorTraceabilityUploader);
    }
}
