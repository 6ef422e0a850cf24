package com.meldalio.storage.boluscalculatortraceability.upload;

import u8.q0_2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorTraceabilityUploaderImpl_Factory implements Factory {
    private final Provider workManagerProvider;

    private BolusCalculatorTraceabilityUploaderImpl_Factory(Provider workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    /**
     * Each call creates a new uploader. The field's value must be a q0_2, or the cast throws.
     */
    @Override
    public BolusCalculatorTraceabilityUploaderImpl get() {
        return newInstance((q0_2) workManagerProvider.get());
    }

    public static BolusCalculatorTraceabilityUploaderImpl_Factory create(Provider provider) {
        return new BolusCalculatorTraceabilityUploaderImpl_Factory(provider);
    }

    /**
     * Builds the uploader directly and skips the held field.
     */
    public static BolusCalculatorTraceabilityUploaderImpl newInstance(q0_2 workManager) {
        return new BolusCalculatorTraceabilityUploaderImpl(workManager);
    }
}
