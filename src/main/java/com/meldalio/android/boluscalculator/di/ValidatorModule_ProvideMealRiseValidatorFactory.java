/*
 * Supplies a MealRiseValidator: each get() resolves a BloodSugarFormatter from its provider and
 * passes it to the ValidatorModule's provideMealRiseValidator. The static method of the same name
 * makes that call and throws NullPointerException if the module returns null, so get() never
 * yields null.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.validation.mealrise.MealRiseValidator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidatorModule_ProvideMealRiseValidatorFactory implements Factory<MealRiseValidator> {
  private final ValidatorModule module;

  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  /**
   * Private; instances come only from create(), which stores both arguments without checking them
   * for null.
   */
  private ValidatorModule_ProvideMealRiseValidatorFactory(ValidatorModule module,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider) {
    this.module = module;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
  }

  @Override
  public MealRiseValidator get() {
    // The formatter is fetched before the module is asked, once per call.
    return provideMealRiseValidator(module, bloodSugarFormatterProvider.get());
  }

  public static ValidatorModule_ProvideMealRiseValidatorFactory create(ValidatorModule module,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider) {
    return new ValidatorModule_ProvideMealRiseValidatorFactory(module, bloodSugarFormatterProvider);
  }

  public static MealRiseValidator provideMealRiseValidator(ValidatorModule instance,
      BloodSugarFormatter bloodSugarFormatter) {
    MealRiseValidator validator = instance.provideMealRiseValidator(bloodSugarFormatter);
    Preconditions.checkNotNull(validator);
    return validator;
  }
}
