/*
 * Supplies a CarbInsulinRatioValidator by asking the ValidatorModule for one on every get(); it
 * needs no other dependency, and the static provideCarbInsulinRatioValidator method turns a null
 * from the module into a NullPointerException.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.validation.carbinsulinratio.CarbInsulinRatioValidator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ValidatorModule_ProvideCarbInsulinRatioValidatorFactory implements Factory<CarbInsulinRatioValidator> {
  /**
   * Only state held; no result is cached here, so repeated get() calls return whatever the module
   * produces each time.
   */
  private final ValidatorModule module;

  private ValidatorModule_ProvideCarbInsulinRatioValidatorFactory(ValidatorModule module) {
    this.module = module;
  }

  @Override
  public CarbInsulinRatioValidator get() {
    return provideCarbInsulinRatioValidator(module);
  }

  public static ValidatorModule_ProvideCarbInsulinRatioValidatorFactory create(
      ValidatorModule module) {
    return new ValidatorModule_ProvideCarbInsulinRatioValidatorFactory(module);
  }

  public static CarbInsulinRatioValidator provideCarbInsulinRatioValidator(ValidatorModule instance) {
    CarbInsulinRatioValidator validator = instance.provideCarbInsulinRatioValidator();
    Preconditions.checkNotNull(validator);
    return validator;
  }
}
