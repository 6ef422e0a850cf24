/*
 * Supplies an InsulinCorrectionValidator by resolving a BloodSugarFormatter from its provider and
 * handing it to the ValidatorModule on each get(). Construction goes through create(), which only
 * stores references, so nothing is resolved until get() runs. A null validator from the module
 * ends in a NullPointerException instead of being returned.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.validation.insulincorrection.InsulinCorrectionValidator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidatorModule_ProvideInsulinCorrectionValidatorFactory implements Factory<InsulinCorrectionValidator> {
  private final ValidatorModule module;

  /**
   * Queried once per get(); if it throws, the module is never called.
   */
  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  private ValidatorModule_ProvideInsulinCorrectionValidatorFactory(ValidatorModule module,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider) {
    this.module = module;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
  }

  @Override
  public InsulinCorrectionValidator get() {
    return provideInsulinCorrectionValidator(module, bloodSugarFormatterProvider.get());
  }

  public static ValidatorModule_ProvideInsulinCorrectionValidatorFactory create(
      ValidatorModule module, Provider<BloodSugarFormatter> bloodSugarFormatterProvider) {
    return new ValidatorModule_ProvideInsulinCorrectionValidatorFactory(module, bloodSugarFormatterProvider);
  }

  /**
   * Usable without a factory instance when the formatter is already at hand.
   */
  public static InsulinCorrectionValidator provideInsulinCorrectionValidator(
      ValidatorModule instance, BloodSugarFormatter bloodSugarFormatter) {
    InsulinCorrectionValidator validator = instance.provideInsulinCorrectionValidator(bloodSugarFormatter);
    Preconditions.checkNotNull(validator);
    return validator;
  }
}
