/*
 * Supplies an InsulinCorrectionNormalizer to Dagger by calling
 * NormalizerModule.insulinCorrectionNormalizer with a blood sugar formatter and an insulin
 * correction validator. get() reads the formatter provider first and the validator provider
 * second, casts both and passes them with the stored module to the static method. A null from the
 * module ends in NullPointerException, and nothing is cached between calls.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.insulincorrection.InsulinCorrectionNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.validation.insulincorrection.InsulinCorrectionValidator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NormalizerModule_InsulinCorrectionNormalizerFactory implements Factory {
    private final NormalizerModule module;
    /**
     * Its value is cast to BloodSugarFormatter and is the first dependency passed to the module
     * method.
     */
    private final Provider bloodSugarFormatterProvider;
    /**
     * Its value is cast to InsulinCorrectionValidator and is read after the formatter provider.
     */
    private final Provider insulinCorrectionValidatorProvider;

    private NormalizerModule_InsulinCorrectionNormalizerFactory(NormalizerModule module, Provider bloodSugarFormatterProvider, Provider insulinCorrectionValidatorProvider) {
        this.module = module;
        this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
        this.insulinCorrectionValidatorProvider = insulinCorrectionValidatorProvider;
    }

    /**
     * The formatter provider precedes the validator provider, unlike the carb ratio factory where
     * the validator leads. Both are raw Provider, so a swap compiles and fails only at the casts
     * in get().
     */
    public static NormalizerModule_InsulinCorrectionNormalizerFactory create(NormalizerModule module, Provider bloodSugarFormatterProvider, Provider insulinCorrectionValidatorProvider) {
        return new NormalizerModule_InsulinCorrectionNormalizerFactory(module, bloodSugarFormatterProvider, insulinCorrectionValidatorProvider);
    }

    public static InsulinCorrectionNormalizer insulinCorrectionNormalizer(NormalizerModule instance, BloodSugarFormatter bloodSugarFormatter, InsulinCorrectionValidator insulinCorrectionValidator) {
        InsulinCorrectionNormalizer insulinCorrectionNormalizer = instance.insulinCorrectionNormalizer(bloodSugarFormatter, insulinCorrectionValidator);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNull(insulinCorrectionNormalizer);
        return insulinCorrectionNormalizer;
    }

    @Override
    public InsulinCorrectionNormalizer get() {
        // Both providers are read on every call, so each get() can get new dependencies if those
        // providers create them.
        return insulinCorrectionNormalizer(this.module, (BloodSugarFormatter)this.bloodSugarFormatterProvider.get(), (InsulinCorrectionValidator)this.insulinCorrectionValidatorProvider.get());
    }
}
