/*
 * Turns eight separately provided formatters into a single BolusCalculatorSettingsFormatter for
 * Dagger. The providers are wired once through create(). Each get() then resolves every provider,
 * casts the raw results to their formatter types, and passes them to the static
 * bolusCalculatorSettingsFormatter. That method calls FormatterModule and rejects a null result.
 * Nothing is cached here, so every get() repeats all eight provider lookups and the module call.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.maxbolus.MaxBolusFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_BolusCalculatorSettingsFormatterFactory implements Factory {
  /**
   * The module instance whose provides method does the real construction; this factory only
   * gathers its arguments.
   */
  private final FormatterModule module;

  /**
   * Every provider field is a raw Provider, so its element type is checked only by the matching
   * cast in get(), not when the factory is built.
   */
  private final Provider carbsFormatterProvider;

  private final Provider hypoFormatterProvider;

  private final Provider bloodSugarFormatterProvider;

  private final Provider diabetesTypeFormatterProvider;

  private final Provider insulinPrecisionFormatterProvider;

  private final Provider insulinFormatterProvider;

  private final Provider maxBolusFormatterProvider;

  private final Provider timeFormatterProvider;

  /**
   * Private, so instances come only through create(). The nine references are stored without a
   * null check, so a null provider fails only when get() calls it.
   */
  private FormatterModule_BolusCalculatorSettingsFormatterFactory(FormatterModule module,
      Provider carbsFormatterProvider,
      Provider hypoFormatterProvider,
      Provider bloodSugarFormatterProvider,
      Provider diabetesTypeFormatterProvider,
      Provider insulinPrecisionFormatterProvider,
      Provider insulinFormatterProvider,
      Provider maxBolusFormatterProvider,
      Provider timeFormatterProvider) {
    this.module = module;
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.hypoFormatterProvider = hypoFormatterProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.diabetesTypeFormatterProvider = diabetesTypeFormatterProvider;
    this.insulinPrecisionFormatterProvider = insulinPrecisionFormatterProvider;
    this.insulinFormatterProvider = insulinFormatterProvider;
    this.maxBolusFormatterProvider = maxBolusFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public BolusCalculatorSettingsFormatter get() {
    // Providers are resolved left to right, carbs first and time last, before the module runs. If
    // a provider yields the wrong type, get() throws a ClassCastException before anything is
    // built.
    return bolusCalculatorSettingsFormatter(module, (CarbsFormatter) carbsFormatterProvider.get(), (HypoFormatter) hypoFormatterProvider.get(), (BloodSugarFormatter) bloodSugarFormatterProvider.get(), (DiabetesTypeFormatter) diabetesTypeFormatterProvider.get(), (InsulinPrecisionFormatter) insulinPrecisionFormatterProvider.get(), (InsulinFormatter) insulinFormatterProvider.get(), (MaxBolusFormatter) maxBolusFormatterProvider.get(), (TimeFormatter) timeFormatterProvider.get());
  }

  public static FormatterModule_BolusCalculatorSettingsFormatterFactory create(
      FormatterModule module, Provider carbsFormatterProvider,
      Provider hypoFormatterProvider,
      Provider bloodSugarFormatterProvider,
      Provider diabetesTypeFormatterProvider,
      Provider insulinPrecisionFormatterProvider,
      Provider insulinFormatterProvider,
      Provider maxBolusFormatterProvider,
      Provider timeFormatterProvider) {
    return new FormatterModule_BolusCalculatorSettingsFormatterFactory(module, carbsFormatterProvider, hypoFormatterProvider, bloodSugarFormatterProvider, diabetesTypeFormatterProvider, insulinPrecisionFormatterProvider, insulinFormatterProvider, maxBolusFormatterProvider, timeFormatterProvider);
  }

  /**
   * The static path that get() delegates to. A caller that already holds all eight formatters can
   * call it directly and skip the providers.
   */
  public static BolusCalculatorSettingsFormatter bolusCalculatorSettingsFormatter(
      FormatterModule instance, CarbsFormatter carbsFormatter, HypoFormatter hypoFormatter,
      BloodSugarFormatter bloodSugarFormatter, DiabetesTypeFormatter diabetesTypeFormatter,
      InsulinPrecisionFormatter insulinPrecisionFormatter, InsulinFormatter insulinFormatter,
      MaxBolusFormatter maxBolusFormatter, TimeFormatter timeFormatter) {
    BolusCalculatorSettingsFormatter formatter = instance.bolusCalculatorSettingsFormatter(carbsFormatter, hypoFormatter, bloodSugarFormatter, diabetesTypeFormatter, insulinPrecisionFormatter, insulinFormatter, maxBolusFormatter, timeFormatter);
    // Throws a NullPointerException when the module method returns null, so this path never hands
    // out null.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
