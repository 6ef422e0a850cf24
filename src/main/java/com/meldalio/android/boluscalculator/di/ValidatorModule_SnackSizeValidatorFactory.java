/*
 * Supplies a SnackSizeValidator by calling the ValidatorModule's snackSizeValidator method on
 * every get(), with no other dependency.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.validation.snacksize.SnackSizeValidator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ValidatorModule_SnackSizeValidatorFactory implements Factory<SnackSizeValidator> {
  /**
   * Held so get() can delegate; nothing else is stored.
   */
  private final ValidatorModule module;

  private ValidatorModule_SnackSizeValidatorFactory(ValidatorModule module) {
    this.module = module;
  }

  @Override
  public SnackSizeValidator get() {
    return snackSizeValidator(module);
  }

  public static ValidatorModule_SnackSizeValidatorFactory create(ValidatorModule module) {
    return new ValidatorModule_SnackSizeValidatorFactory(module);
  }

  /**
   * Static form of get(); it rejects a null from the module with a NullPointerException, so
   * callers never see null.
   */
  public static SnackSizeValidator snackSizeValidator(ValidatorModule instance) {
    SnackSizeValidator validator = instance.snackSizeValidator();
    Preconditions.checkNotNull(validator);
    return validator;
  }
}
