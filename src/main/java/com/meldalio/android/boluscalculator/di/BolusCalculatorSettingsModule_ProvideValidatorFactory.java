/*
 * Supplies the bolus settings page validator from a module method with no inputs. create stores
 * only the module, and get forwards to the static helper.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BolusCalculatorSettingsModule_ProvideValidatorFactory implements Factory<BolusSettingsPageValidator> {
  private final BolusCalculatorSettingsModule module;

  private BolusCalculatorSettingsModule_ProvideValidatorFactory(
      BolusCalculatorSettingsModule module) {
    this.module = module;
  }

  @Override
  public BolusSettingsPageValidator get() {
    return provideValidator(module);
  }

  public static BolusCalculatorSettingsModule_ProvideValidatorFactory create(
      BolusCalculatorSettingsModule module) {
    return new BolusCalculatorSettingsModule_ProvideValidatorFactory(module);
  }

  public static BolusSettingsPageValidator provideValidator(BolusCalculatorSettingsModule instance) {
    // The module is called on every get, and the following check turns a null validator into a
    // NullPointerException.
    BolusSettingsPageValidator validator = instance.provideValidator();
    Preconditions.checkNotNull(validator);
    return validator;
  }
}
