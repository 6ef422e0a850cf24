/*
 * Dagger factory that builds a HypoFormatter from a BloodSugarFormatter through
 * FormatterModule.hypoFormatter, so building a hypo formatter always requires a blood sugar
 * formatter first.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_HypoFormatterFactory implements Factory {
  private final FormatterModule module;

  /**
   * A raw Provider whose result is cast in get(); a wrong element type shows up there as a
   * ClassCastException.
   */
  private final Provider bloodSugarFormatterProvider;

  private FormatterModule_HypoFormatterFactory(FormatterModule module,
      Provider bloodSugarFormatterProvider) {
    this.module = module;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
  }

  @Override
  public HypoFormatter get() {
    // The blood sugar formatter is requested again on each call before the module builds the hypo
    // formatter.
    return hypoFormatter(module, (BloodSugarFormatter) bloodSugarFormatterProvider.get());
  }

  public static FormatterModule_HypoFormatterFactory create(FormatterModule module,
      Provider bloodSugarFormatterProvider) {
    return new FormatterModule_HypoFormatterFactory(module, bloodSugarFormatterProvider);
  }

  public static HypoFormatter hypoFormatter(FormatterModule instance,
      BloodSugarFormatter bloodSugarFormatter) {
    HypoFormatter formatter = instance.hypoFormatter(bloodSugarFormatter);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
