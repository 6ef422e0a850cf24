package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.targetrange.TargetRangeNormalizer;

import checks.NullCheck;

import injection.Factory;
import injection.Provider2;

/**
 * Supplies a TargetRangeNormalizer from NormalizerModule, using both a TargetRangeFormatter and a
 * BloodSugarFormatter.
 */
public final class NormalizerModule_TargetRangeNormalizerFactory implements Factory {
    private final NormalizerModule module;
    private final Provider2 targetRangeFormatterProvider;
    private final Provider2 bloodSugarFormatterProvider;

    private NormalizerModule_TargetRangeNormalizerFactory(NormalizerModule module, Provider2 targetRangeFormatterProvider, Provider2 bloodSugarFormatterProvider) {
        this.module = module;
        this.targetRangeFormatterProvider = targetRangeFormatterProvider;
        this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    }

    /**
     * The target range provider comes before the blood sugar provider, unlike the insulin
     * correction and meal rise factories, where the blood sugar provider leads. Both are raw
     * Provider2, so a swap still compiles.
     */
    public static NormalizerModule_TargetRangeNormalizerFactory create(NormalizerModule module, Provider2 targetRangeFormatterProvider, Provider2 bloodSugarFormatterProvider) {
        return new NormalizerModule_TargetRangeNormalizerFactory(module, targetRangeFormatterProvider, bloodSugarFormatterProvider);
    }

    public static TargetRangeNormalizer targetRangeNormalizer(NormalizerModule instance, TargetRangeFormatter targetRangeFormatter, BloodSugarFormatter bloodSugarFormatter) {
        TargetRangeNormalizer targetRangeNormalizer = instance.targetRangeNormalizer(targetRangeFormatter, bloodSugarFormatter);
        NullCheck.checkNotNull(targetRangeNormalizer);
        return targetRangeNormalizer;
    }

    @Override
    public TargetRangeNormalizer get() {
        // A new TargetRangeFormatter request is made on each call. The normalizer shares one
        // instance only if that provider itself reuses instances.
        return targetRangeNormalizer(this.module, (TargetRangeFormatter)this.targetRangeFormatterProvider.get(), (BloodSugarFormatter)this.bloodSugarFormatterProvider.get());
    }
}
