package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.mealrise.MealRiseNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.validation.mealrise.MealRiseValidator;

import checks.NullCheck;

import injection.Factory;
import injection.Provider2;

/**
 * Supplies a MealRiseNormalizer from NormalizerModule, combining a BloodSugarFormatter with a
 * MealRiseValidator.
 */
public final class NormalizerModule_MealRiseNormalizerFactory implements Factory {
    private final NormalizerModule module;
    private final Provider2 bloodSugarFormatterProvider;
    private final Provider2 mealRiseValidatorProvider;

    private NormalizerModule_MealRiseNormalizerFactory(NormalizerModule module, Provider2 bloodSugarFormatterProvider, Provider2 mealRiseValidatorProvider) {
        this.module = module;
        this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
        this.mealRiseValidatorProvider = mealRiseValidatorProvider;
    }

    /**
     * Argument order matters here. Both providers are raw Provider2, so exchanging them compiles
     * and breaks only when get() casts the values.
     */
    public static NormalizerModule_MealRiseNormalizerFactory create(NormalizerModule module, Provider2 bloodSugarFormatterProvider, Provider2 mealRiseValidatorProvider) {
        return new NormalizerModule_MealRiseNormalizerFactory(module, bloodSugarFormatterProvider, mealRiseValidatorProvider);
    }

    public static MealRiseNormalizer mealRiseNormalizer(NormalizerModule instance, BloodSugarFormatter bloodSugarFormatter, MealRiseValidator mealRiseValidator) {
        MealRiseNormalizer mealRiseNormalizer = instance.mealRiseNormalizer(bloodSugarFormatter, mealRiseValidator);
        NullCheck.checkNotNull(mealRiseNormalizer);
        return mealRiseNormalizer;
    }

    @Override
    public MealRiseNormalizer get() {
        // The formatter is resolved before the validator on each call, and no result is kept
        // between calls.
        return mealRiseNormalizer(this.module, (BloodSugarFormatter)this.bloodSugarFormatterProvider.get(), (MealRiseValidator)this.mealRiseValidatorProvider.get());
    }
}
