/*
 * Builds an InsulinCorrectionFormatter by resolving its two dependencies and passing them to
 * FormatterModule.insulinCorrectionFormatter. The result is checked for null before it is
 * returned. Each get() asks both providers again and calls the module again, so this factory keeps
 * nothing between calls.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies an InsulinCorrectionFormatter from a blood sugar formatter and a time formatter. The
 * TimeFormatter here is the bolus calculator one, not the com.meldalio.time.format.api.TimeFormatter
 * produced by FormatterModule_MeldalioTimeFormatterFactory.
 */
public final class FormatterModule_InsulinCorrectionFormatterFactory implements Factory {
  private final FormatterModule module;

  /**
   * Yields a BloodSugarFormatter, the same input type the hypo and settings formatter factories
   * take.
   */
  private final Provider bloodSugarFormatterProvider;

  /**
   * Cast in get() to the TimeFormatter imported above. Wiring a provider of the time.format.api
   * TimeFormatter here compiles, because the field is a raw Provider, but fails with a
   * ClassCastException on the first get().
   */
  private final Provider timeFormatterProvider;

  private FormatterModule_InsulinCorrectionFormatterFactory(FormatterModule module,
      Provider bloodSugarFormatterProvider,
      Provider timeFormatterProvider) {
    this.module = module;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public InsulinCorrectionFormatter get() {
    // The blood sugar provider is resolved before the time provider, and both results are cast
    // before the module runs.
    return insulinCorrectionFormatter(module, (BloodSugarFormatter) bloodSugarFormatterProvider.get(), (TimeFormatter) timeFormatterProvider.get());
  }

  public static FormatterModule_InsulinCorrectionFormatterFactory create(FormatterModule module,
      Provider bloodSugarFormatterProvider,
      Provider timeFormatterProvider) {
    return new FormatterModule_InsulinCorrectionFormatterFactory(module, bloodSugarFormatterProvider, timeFormatterProvider);
  }

  public static InsulinCorrectionFormatter insulinCorrectionFormatter(FormatterModule instance,
      BloodSugarFormatter bloodSugarFormatter, TimeFormatter timeFormatter) {
    InsulinCorrectionFormatter formatter = instance.insulinCorrectionFormatter(bloodSugarFormatter, timeFormatter);
    // A null from the module throws a NullPointerException here rather than being injected.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
