/*
 * Supplies DefaultHypoNormalizerUseCase objects to Dagger through one shared, lazily created
 * factory, since the use case takes no dependencies.
 */
package com.meldalio.logbook.common.agpcolors.onboarding;

import dagger.internal.Factory;

public final class DefaultHypoNormalizerUseCase_Factory implements Factory {

    @Override
    public DefaultHypoNormalizerUseCase get() {
        // A new use case is built per call; only the factory itself is shared.
        return newInstance();
    }

    public static DefaultHypoNormalizerUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultHypoNormalizerUseCase newInstance() {
        return new DefaultHypoNormalizerUseCase();
    }

    public static final class InstanceHolder {
        static final DefaultHypoNormalizerUseCase_Factory INSTANCE = new DefaultHypoNormalizerUseCase_Factory();

        private InstanceHolder() { }
    }
}
