/*
 * Builds the bolus calculator settings formatter by handing seven individual formatters to a
 * module method. When get() runs, it pulls one instance from each Provider and passes them,
 * together with the module, to the static bolusCalculatorSettingsFormatter helper. That helper
 * delegates to the module and rejects a null result. The static create and helper methods let
 * other code build the same value without going through a factory instance.
 */
package com.meldalio.android.boluscalculator.features.settings.module;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.maxbolus.MaxBolusFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only providers, not formatter instances, so each formatter is resolved at the moment get()
 * runs rather than when this factory is built.
 */
public final class BolusCalculatorSettingsFormatterModule_BolusCalculatorSettingsFormatterFactory implements Factory<BolusCalculatorSettingsFormatter> {
  /**
   * Module instance whose bolusCalculatorSettingsFormatter method does the actual assembly; it is
   * passed unchanged to the static helper.
   */
  private final BolusCalculatorSettingsFormatterModule module;

  private final Provider<CarbsFormatter> carbsFormatterProvider;

  private final Provider<HypoFormatter> hypoFormatterProvider;

  private final Provider<BloodSugarFormatter> bloodSugarFormatterProvider;

  private final Provider<DiabetesTypeFormatter> diabetesTypeFormatterProvider;

  private final Provider<InsulinPrecisionFormatter> insulinPrecisionFormatterProvider;

  private final Provider<MaxBolusFormatter> maxBolusFormatterProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  public BolusCalculatorSettingsFormatterModule_BolusCalculatorSettingsFormatterFactory(
      BolusCalculatorSettingsFormatterModule module,
      Provider<CarbsFormatter> carbsFormatterProvider,
      Provider<HypoFormatter> hypoFormatterProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<DiabetesTypeFormatter> diabetesTypeFormatterProvider,
      Provider<InsulinPrecisionFormatter> insulinPrecisionFormatterProvider,
      Provider<MaxBolusFormatter> maxBolusFormatterProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.module = module;
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.hypoFormatterProvider = hypoFormatterProvider;
    this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
    this.diabetesTypeFormatterProvider = diabetesTypeFormatterProvider;
    this.insulinPrecisionFormatterProvider = insulinPrecisionFormatterProvider;
    this.maxBolusFormatterProvider = maxBolusFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public BolusCalculatorSettingsFormatter get() {
    // Each call asks all seven providers again, in this order: carbs, hypo, blood sugar, diabetes
    // type, insulin precision, max bolus, time. It then invokes the module method again, so
    // whether two results share formatters depends on how those providers are scoped.
    return bolusCalculatorSettingsFormatter(module, carbsFormatterProvider.get(), hypoFormatterProvider.get(), bloodSugarFormatterProvider.get(), diabetesTypeFormatterProvider.get(), insulinPrecisionFormatterProvider.get(), maxBolusFormatterProvider.get(), timeFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps no shared state, so each call yields an
   * independent factory over the given providers.
   */
  public static BolusCalculatorSettingsFormatterModule_BolusCalculatorSettingsFormatterFactory create(
      BolusCalculatorSettingsFormatterModule module,
      Provider<CarbsFormatter> carbsFormatterProvider,
      Provider<HypoFormatter> hypoFormatterProvider,
      Provider<BloodSugarFormatter> bloodSugarFormatterProvider,
      Provider<DiabetesTypeFormatter> diabetesTypeFormatterProvider,
      Provider<InsulinPrecisionFormatter> insulinPrecisionFormatterProvider,
      Provider<MaxBolusFormatter> maxBolusFormatterProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    return new BolusCalculatorSettingsFormatterModule_BolusCalculatorSettingsFormatterFactory(module, carbsFormatterProvider, hypoFormatterProvider, bloodSugarFormatterProvider, diabetesTypeFormatterProvider, insulinPrecisionFormatterProvider, maxBolusFormatterProvider, timeFormatterProvider);
  }

  /**
   * Usable without a factory instance by code that already holds resolved formatters; it does no
   * caching and simply forwards to the module.
   */
  public static BolusCalculatorSettingsFormatter bolusCalculatorSettingsFormatter(
      BolusCalculatorSettingsFormatterModule instance, CarbsFormatter carbsFormatter,
      HypoFormatter hypoFormatter, BloodSugarFormatter bloodSugarFormatter,
      DiabetesTypeFormatter diabetesTypeFormatter,
      InsulinPrecisionFormatter insulinPrecisionFormatter, MaxBolusFormatter maxBolusFormatter,
      TimeFormatter timeFormatter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() receive a non-null formatter instead of failing later at first use.
    return Preconditions.checkNotNullFromProvides(instance.bolusCalculatorSettingsFormatter(carbsFormatter, hypoFormatter, bloodSugarFormatter, diabetesTypeFormatter, insulinPrecisionFormatter, maxBolusFormatter, timeFormatter));
  }
}
