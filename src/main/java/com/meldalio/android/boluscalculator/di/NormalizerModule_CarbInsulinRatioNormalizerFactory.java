package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.converter.CarbInsulinRatioConverter;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.carbinsulinratio.CarbInsulinRatioNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.validation.carbinsulinratio.CarbInsulinRatioValidator;

import checks.NullCheck;

import injection.Factory;
import injection.Provider2;

/**
 * Supplies a CarbInsulinRatioNormalizer from NormalizerModule, given a validator and a converter.
 */
public final class NormalizerModule_CarbInsulinRatioNormalizerFactory implements Factory {
    private final NormalizerModule module;
    private final Provider2 carbInsulinRatioValidatorProvider;
    private final Provider2 carbInsulinRatioConverterProvider;

    private NormalizerModule_CarbInsulinRatioNormalizerFactory(NormalizerModule module, Provider2 carbInsulinRatioValidatorProvider, Provider2 carbInsulinRatioConverterProvider) {
        this.module = module;
        this.carbInsulinRatioValidatorProvider = carbInsulinRatioValidatorProvider;
        this.carbInsulinRatioConverterProvider = carbInsulinRatioConverterProvider;
    }

    /**
     * Static entry for callers that already hold both dependencies. The module result passes
     * through NullCheck before it is returned.
     */
    public static CarbInsulinRatioNormalizer carbInsulinRatioNormalizer(NormalizerModule instance, CarbInsulinRatioValidator carbInsulinRatioValidator, CarbInsulinRatioConverter carbInsulinRatioConverter) {
        CarbInsulinRatioNormalizer carbInsulinRatioNormalizer = instance.carbInsulinRatioNormalizer(carbInsulinRatioValidator, carbInsulinRatioConverter);
        NullCheck.checkNotNull(carbInsulinRatioNormalizer);
        return carbInsulinRatioNormalizer;
    }

    /**
     * The validator provider comes first and the converter provider second. Both are raw
     * Provider2, so swapping them compiles and surfaces only as a ClassCastException in get().
     */
    public static NormalizerModule_CarbInsulinRatioNormalizerFactory create(NormalizerModule module, Provider2 carbInsulinRatioValidatorProvider, Provider2 carbInsulinRatioConverterProvider) {
        return new NormalizerModule_CarbInsulinRatioNormalizerFactory(module, carbInsulinRatioValidatorProvider, carbInsulinRatioConverterProvider);
    }

    @Override
    public CarbInsulinRatioNormalizer get() {
        // The validator is fetched before the converter, following Java's left-to-right argument
        // evaluation.
        return carbInsulinRatioNormalizer(this.module, (CarbInsulinRatioValidator)this.carbInsulinRatioValidatorProvider.get(), (CarbInsulinRatioConverter)this.carbInsulinRatioConverterProvider.get());
    }
}
