/*
 * Supplies an ActingTimeNormalizer to Dagger by calling
 * NormalizerModule.provideActingTimeNormalizer, which takes no dependencies. get() passes the
 * stored module to the static method, which throws NullPointerException if the module returns
 * null. No instance is kept between calls.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.normalization.actingtime.ActingTimeNormalizer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NormalizerModule_ProvideActingTimeNormalizerFactory implements Factory {
    private final NormalizerModule module;

    private NormalizerModule_ProvideActingTimeNormalizerFactory(NormalizerModule module) {
        this.module = module;
    }

    public static NormalizerModule_ProvideActingTimeNormalizerFactory create(NormalizerModule module) {
        return new NormalizerModule_ProvideActingTimeNormalizerFactory(module);
    }

    /**
     * Usable without a factory instance. The module's result goes through Preconditions before it is
     * returned.
     */
    public static ActingTimeNormalizer provideActingTimeNormalizer(NormalizerModule instance) {
        ActingTimeNormalizer actingTimeNormalizer = instance.provideActingTimeNormalizer();
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNull(actingTimeNormalizer);
        return actingTimeNormalizer;
    }

    @Override
    public ActingTimeNormalizer get() {
        // Each call reaches the module again, so whether callers share one normalizer depends on
        // the module alone.
        return provideActingTimeNormalizer(this.module);
    }
}
