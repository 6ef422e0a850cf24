/*
 * Hands Dagger a BolusSettingsPageValidator by calling the module's provideValidator from both
 * get() and the static provideValidator, so a validator is built on each get() and not when the
 * factory is made through create or the constructor.
 */
package com.meldalio.android.boluscalculator.features.settings.module;

import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BolusCalculatorSettingsValidatorModule_ProvideValidatorFactory implements Factory<BolusSettingsPageValidator> {
  private final BolusCalculatorSettingsValidatorModule module;

  public BolusCalculatorSettingsValidatorModule_ProvideValidatorFactory(
      BolusCalculatorSettingsValidatorModule module) {
    this.module = module;
  }

  @Override
  public BolusSettingsPageValidator get() {
    return provideValidator(module);
  }

  public static BolusCalculatorSettingsValidatorModule_ProvideValidatorFactory create(
      BolusCalculatorSettingsValidatorModule module) {
    return new BolusCalculatorSettingsValidatorModule_ProvideValidatorFactory(module);
  }

  public static BolusSettingsPageValidator provideValidator(BolusCalculatorSettingsValidatorModule instance) {
    // Throws if the module method returns null, so a missing validator fails at injection and not
    // later.
    return Preconditions.checkNotNullFromProvides(instance.provideValidator());
  }
}
