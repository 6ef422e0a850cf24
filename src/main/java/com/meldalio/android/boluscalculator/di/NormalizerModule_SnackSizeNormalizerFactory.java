/*
 * Supplies a SnackSizeNormalizer to Dagger by calling NormalizerModule.snackSizeNormalizer with no
 * arguments. get() passes the stored module to the static method, which throws
 * NullPointerException if the module returns null. No result is kept between calls.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.normalization.snacksize.SnackSizeNormalizer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NormalizerModule_SnackSizeNormalizerFactory implements Factory {
    private final NormalizerModule module;

    private NormalizerModule_SnackSizeNormalizerFactory(NormalizerModule module) {
        this.module = module;
    }

    public static NormalizerModule_SnackSizeNormalizerFactory create(NormalizerModule module) {
        return new NormalizerModule_SnackSizeNormalizerFactory(module);
    }

    public static SnackSizeNormalizer snackSizeNormalizer(NormalizerModule instance) {
        SnackSizeNormalizer snackSizeNormalizer = instance.snackSizeNormalizer();
        // A null from the module stops here with NullPointerException.
        Preconditions.checkNotNull(snackSizeNormalizer);
        return snackSizeNormalizer;
    }

    @Override
    public SnackSizeNormalizer get() {
        // Calls the module on every get(); this class holds no cached normalizer.
        return snackSizeNormalizer(this.module);
    }
}
