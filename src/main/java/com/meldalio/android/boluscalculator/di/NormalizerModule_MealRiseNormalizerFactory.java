/*
 * Supplies a MealRiseNormalizer to Dagger by calling NormalizerModule.mealRiseNormalizer with a
 * blood sugar formatter and a meal rise validator. get() reads the formatter provider, then the
 * validator provider, casts both values and passes them with the stored module to the static
 * method. That method throws if the module returns null. Nothing is cached between get() calls.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.normalization.mealrise.MealRiseNormalizer;
import com.meldalio.android.boluscalculator.common.settings.core.validation.mealrise.MealRiseValidator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NormalizerModule_MealRiseNormalizerFactory implements Factory {
    private final NormalizerModule module;
    /**
     * Its value is cast to BloodSugarFormatter and passed first, matching the parameter order of
     * the module method.
     */
    private final Provider bloodSugarFormatterProvider;
    private final Provider mealRiseValidatorProvider;

    private NormalizerModule_MealRiseNormalizerFactory(NormalizerModule module, Provider bloodSugarFormatterProvider, Provider mealRiseValidatorProvider) {
        this.module = module;
        this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
        this.mealRiseValidatorProvider = mealRiseValidatorProvider;
    }

    /**
     * Argument order matters here. Both providers are raw Provider, so exchanging them compiles
     * and breaks only when get() casts the values.
     */
    public static NormalizerModule_MealRiseNormalizerFactory create(NormalizerModule module, Provider bloodSugarFormatterProvider, Provider mealRiseValidatorProvider) {
        return new NormalizerModule_MealRiseNormalizerFactory(module, bloodSugarFormatterProvider, mealRiseValidatorProvider);
    }

    public static MealRiseNormalizer mealRiseNormalizer(NormalizerModule instance, BloodSugarFormatter bloodSugarFormatter, MealRiseValidator mealRiseValidator) {
        MealRiseNormalizer mealRiseNormalizer = instance.mealRiseNormalizer(bloodSugarFormatter, mealRiseValidator);
        Preconditions.checkNotNull(mealRiseNormalizer);
        return mealRiseNormalizer;
    }

    @Override
    public MealRiseNormalizer get() {
        // The casts must match the order of the constructor arguments; the formatter provider is
        // read before the validator provider.
        return mealRiseNormalizer(this.module, (BloodSugarFormatter)this.bloodSugarFormatterProvider.get(), (MealRiseValidator)this.mealRiseValidatorProvider.get());
    }
}
