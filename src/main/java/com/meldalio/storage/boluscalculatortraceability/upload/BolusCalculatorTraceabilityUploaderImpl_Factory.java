/*
 * Dagger factory for BolusCalculatorTraceabilityUploaderImpl: create wraps a provider of
 * WorkManager, and get() resolves it and builds the uploader through newInstance.
 */
package com.meldalio.storage.boluscalculatortraceability.upload;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorTraceabilityUploaderImpl_Factory implements Factory {
    private final Provider workManagerProvider;

    private BolusCalculatorTraceabilityUploaderImpl_Factory(Provider workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    /**
     * Each call creates a new uploader. The field's value must be a WorkManager, or the cast throws.
     */
    @Override
    public BolusCalculatorTraceabilityUploaderImpl get() {
        return newInstance((WorkManager) workManagerProvider.get());
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    public static BolusCalculatorTraceabilityUploaderImpl_Factory create(Provider provider) {
        return new BolusCalculatorTraceabilityUploaderImpl_Factory(provider);
    }

    /**
     * Takes the WorkManager directly; get() routes through here, so both paths construct the
     * uploader the same way.
     */
    public static BolusCalculatorTraceabilityUploaderImpl newInstance(WorkManager workManager) {
        return new BolusCalculatorTraceabilityUploaderImpl(workManager);
    }
}
