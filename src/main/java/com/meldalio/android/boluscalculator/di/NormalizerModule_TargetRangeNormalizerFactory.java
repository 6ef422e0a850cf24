/*
 * Supplies a TargetRangeNormalizer to Dagger by calling NormalizerModule.targetRangeNormalizer
 * with a target range formatter and a blood sugar formatter. get() reads the target range provider
 * first, then the blood sugar provider, casts both and passes them with the stored module to the
 * static method. That method throws NullPointerException if the module returns null. No result is
 * cached, so each get() runs both providers and the module again.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.targetrange.TargetRangeNormalizer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NormalizerModule_TargetRangeNormalizerFactory implements Factory {
    private final NormalizerModule module;
    /**
     * Its value is cast to TargetRangeFormatter and becomes the module method's first dependency
     * argument.
     */
    private final Provider targetRangeFormatterProvider;
    /**
     * Its value is cast to BloodSugarFormatter and is read only after the target range provider
     * has returned.
     */
    private final Provider bloodSugarFormatterProvider;

    private NormalizerModule_TargetRangeNormalizerFactory(NormalizerModule module, Provider targetRangeFormatterProvider, Provider bloodSugarFormatterProvider) {
        this.module = module;
        this.targetRangeFormatterProvider = targetRangeFormatterProvider;
        this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    }

    /**
     * The target range provider comes before the blood sugar provider, unlike the insulin
     * correction and meal rise factories, where the blood sugar provider leads. Both are raw
     * Provider, so a swap still compiles.
     */
    public static NormalizerModule_TargetRangeNormalizerFactory create(NormalizerModule module, Provider targetRangeFormatterProvider, Provider bloodSugarFormatterProvider) {
        return new NormalizerModule_TargetRangeNormalizerFactory(module, targetRangeFormatterProvider, bloodSugarFormatterProvider);
    }

    public static TargetRangeNormalizer targetRangeNormalizer(NormalizerModule instance, TargetRangeFormatter targetRangeFormatter, BloodSugarFormatter bloodSugarFormatter) {
        TargetRangeNormalizer targetRangeNormalizer = instance.targetRangeNormalizer(targetRangeFormatter, bloodSugarFormatter);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNull(targetRangeNormalizer);
        return targetRangeNormalizer;
    }

    @Override
    public TargetRangeNormalizer get() {
        // If the target range provider throws, the blood sugar provider is never called, since
        // Java evaluates arguments left to right.
        return targetRangeNormalizer(this.module, (TargetRangeFormatter)this.targetRangeFormatterProvider.get(), (BloodSugarFormatter)this.bloodSugarFormatterProvider.get());
    }
}
