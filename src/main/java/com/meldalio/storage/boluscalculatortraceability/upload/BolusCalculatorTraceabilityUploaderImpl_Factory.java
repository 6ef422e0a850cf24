package com.meldalio.storage.boluscalculatortraceability.upload;

import u8.q0_2;

import zt.d_2;
import zt.g_2;

public final class BolusCalculatorTraceabilityUploaderImpl_Factory implements d_2 {
    private final g_2 workManagerProvider;

    private BolusCalculatorTraceabilityUploaderImpl_Factory(g_2 workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    /**
     * Each call creates a new uploader. The field's value must be a q0_2, or the cast throws.
     */
    @Override
    public BolusCalculatorTraceabilityUploaderImpl get() {
        return newInstance((q0_2) workManagerProvider.get());
    }

    public static BolusCalculatorTraceabilityUploaderImpl_Factory create(g_2 provider) {
        return new BolusCalculatorTraceabilityUploaderImpl_Factory(provider);
    }

    /**
     * Builds the uploader directly and skips the held field.
     */
    public static BolusCalculatorTraceabilityUploaderImpl newInstance(q0_2 workManager) {
        return new BolusCalculatorTraceabilityUploaderImpl(workManager);
    }
}
