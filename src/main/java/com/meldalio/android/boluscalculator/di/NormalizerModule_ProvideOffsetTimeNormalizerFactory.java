/*
 * Supplies an OffsetTimeNormalizer to Dagger by calling
 * NormalizerModule.provideOffsetTimeNormalizer, which needs no dependencies. get() passes the
 * stored module to the static method, which throws NullPointerException on a null result. Nothing
 * is cached, so each get() calls the module again.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.normalization.offsettime.OffsetTimeNormalizer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NormalizerModule_ProvideOffsetTimeNormalizerFactory implements Factory {
    private final NormalizerModule module;

    private NormalizerModule_ProvideOffsetTimeNormalizerFactory(NormalizerModule module) {
        this.module = module;
    }

    public static NormalizerModule_ProvideOffsetTimeNormalizerFactory create(NormalizerModule module) {
        return new NormalizerModule_ProvideOffsetTimeNormalizerFactory(module);
    }

    /**
     * Usable without a factory instance. The module's result goes through Preconditions before it is
     * returned.
     */
    public static OffsetTimeNormalizer provideOffsetTimeNormalizer(NormalizerModule instance) {
        OffsetTimeNormalizer offsetTimeNormalizer = instance.provideOffsetTimeNormalizer();
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNull(offsetTimeNormalizer);
        return offsetTimeNormalizer;
    }

    @Override
    public OffsetTimeNormalizer get() {
        // The module is the only input, so the result depends only on what the module method
        // returns on each call.
        return provideOffsetTimeNormalizer(this.module);
    }
}
