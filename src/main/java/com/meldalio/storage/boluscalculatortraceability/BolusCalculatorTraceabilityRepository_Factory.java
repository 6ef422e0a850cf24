package com.meldalio.storage.boluscalculatortraceability;

import com.meldalio.storage.boluscalculatortraceability.mapper.BolusCalculatorResultMapper;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new repository and asks all three fields for their values again at that
 * moment.
 */
public final class BolusCalculatorTraceabilityRepository_Factory implements d_2 {
    private final g_2 bolusCalculatorResultMapperProvider;

    private final g_2 storageProvider;
    private final g_2 uploaderProvider;

    private BolusCalculatorTraceabilityRepository_Factory(g_2 storageProvider, g_2 bolusCalculatorResultMapperProvider, g_2 uploaderProvider) {
        this.storageProvider = storageProvider;
        this.bolusCalculatorResultMapperProvider = bolusCalculatorResultMapperProvider;
        this.uploaderProvider = uploaderProvider;
    }

    @Override
    public BolusCalculatorTraceabilityRepository get() {
        // A field that yields the wrong type fails here with ClassCastException, not when create
        // is called.
        return newInstance((BolusCalculatorTraceabilityStorage) storageProvider.get(), (BolusCalculatorResultMapper) bolusCalculatorResultMapperProvider.get(), (BolusCalculatorTraceabilityUploader) uploaderProvider.get());
    }

    /**
     * Position matters: provider becomes storage, provider2 the result mapper and provider3 the
     * uploader, which differs from the field declaration order.
     */
    public static BolusCalculatorTraceabilityRepository_Factory create(g_2 provider, g_2 provider2, g_2 provider3) {
        return new BolusCalculatorTraceabilityRepository_Factory(provider, provider2, provider3);
    }

    public static BolusCalculatorTraceabilityRepository newInstance(BolusCalculatorTraceabilityStorage bolusCalculatorTraceabilityStorage, BolusCalculatorResultMapper bolusCalculatorResultMapper, BolusCalculatorTraceabilityUploader bolusCalculatorTraceabilityUploader) {
        return new BolusCalculatorTraceabilityRepository(bolusCalculatorTraceabilityStorage, bolusCalculatorResultMapper, bolusCalculatorTraceabilityUploader);
    }
}
