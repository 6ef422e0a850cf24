/*
 * Supplies a HypoNormalizer to Dagger by calling NormalizerModule.provideHypoNormalizer with a
 * HypoFormatter. get() reads the one provider, casts its value and passes it with the stored
 * module to the static method, which throws NullPointerException if the module returns null. Every
 * get() repeats the provider call and the module call.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.hypo.HypoNormalizer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NormalizerModule_ProvideHypoNormalizerFactory implements Factory {
    private final NormalizerModule module;
    /**
     * Its value is cast to HypoFormatter in get(); a value of any other type fails with
     * ClassCastException before the module is called.
     */
    private final Provider hypoFormatterProvider;

    private NormalizerModule_ProvideHypoNormalizerFactory(NormalizerModule module, Provider hypoFormatterProvider) {
        this.module = module;
        this.hypoFormatterProvider = hypoFormatterProvider;
    }

    public static NormalizerModule_ProvideHypoNormalizerFactory create(NormalizerModule module, Provider hypoFormatterProvider) {
        return new NormalizerModule_ProvideHypoNormalizerFactory(module, hypoFormatterProvider);
    }

    public static HypoNormalizer provideHypoNormalizer(NormalizerModule instance, HypoFormatter hypoFormatter) {
        HypoNormalizer hypoNormalizer = instance.provideHypoNormalizer(hypoFormatter);
        Preconditions.checkNotNull(hypoNormalizer);
        return hypoNormalizer;
    }

    @Override
    public HypoNormalizer get() {
        // The provider is read on each call, and no formatter or normalizer is held between calls.
        return provideHypoNormalizer(this.module, (HypoFormatter)this.hypoFormatterProvider.get());
    }
}
