/*
 * Supplies a CarbInsulinRatioNormalizer to Dagger by calling
 * NormalizerModule.carbInsulinRatioNormalizer with a validator and a converter. get() reads the
 * validator provider, then the converter provider, casts both values and passes them with the
 * stored module to the static carbInsulinRatioNormalizer method. That method calls the module and
 * throws NullPointerException if the result is null. No result is cached, so every get() runs both
 * providers and the module method again.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.converter.CarbInsulinRatioConverter;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.carbinsulinratio.CarbInsulinRatioNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.validation.carbinsulinratio.CarbInsulinRatioValidator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NormalizerModule_CarbInsulinRatioNormalizerFactory implements Factory {
    private final NormalizerModule module;
    /**
     * Its value is cast to CarbInsulinRatioValidator in get() and becomes the module method's
     * first argument after the module itself.
     */
    private final Provider carbInsulinRatioValidatorProvider;
    /**
     * Its value is cast to CarbInsulinRatioConverter and is read only after the validator provider
     * has returned.
     */
    private final Provider carbInsulinRatioConverterProvider;

    private NormalizerModule_CarbInsulinRatioNormalizerFactory(NormalizerModule module, Provider carbInsulinRatioValidatorProvider, Provider carbInsulinRatioConverterProvider) {
        this.module = module;
        this.carbInsulinRatioValidatorProvider = carbInsulinRatioValidatorProvider;
        this.carbInsulinRatioConverterProvider = carbInsulinRatioConverterProvider;
    }

    /**
     * Static entry for callers that already hold both dependencies. The module result passes
     * through Preconditions before it is returned.
     */
    public static CarbInsulinRatioNormalizer carbInsulinRatioNormalizer(NormalizerModule instance, CarbInsulinRatioValidator carbInsulinRatioValidator, CarbInsulinRatioConverter carbInsulinRatioConverter) {
        CarbInsulinRatioNormalizer carbInsulinRatioNormalizer = instance.carbInsulinRatioNormalizer(carbInsulinRatioValidator, carbInsulinRatioConverter);
        // A null from the module stops here with NullPointerException.
        Preconditions.checkNotNull(carbInsulinRatioNormalizer);
        return carbInsulinRatioNormalizer;
    }

    /**
     * The validator provider comes first and the converter provider second. Both are raw
     * Provider, so swapping them compiles and surfaces only as a ClassCastException in get().
     */
    public static NormalizerModule_CarbInsulinRatioNormalizerFactory create(NormalizerModule module, Provider carbInsulinRatioValidatorProvider, Provider carbInsulinRatioConverterProvider) {
        return new NormalizerModule_CarbInsulinRatioNormalizerFactory(module, carbInsulinRatioValidatorProvider, carbInsulinRatioConverterProvider);
    }

    @Override
    public CarbInsulinRatioNormalizer get() {
        // If the validator provider throws, the converter provider is never called, since Java
        // evaluates these arguments left to right.
        return carbInsulinRatioNormalizer(this.module, (CarbInsulinRatioValidator)this.carbInsulinRatioValidatorProvider.get(), (CarbInsulinRatioConverter)this.carbInsulinRatioConverterProvider.get());
    }
}
