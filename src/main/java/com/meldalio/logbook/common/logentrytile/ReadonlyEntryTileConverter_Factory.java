package com.meldalio.logbook.common.logentrytile;

import com.meldalio.logbook.common.activity.ActivityTypeFormatter;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentrytile.typeconverter.ActivityDurationConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.AirshotInsulinConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodGlucoseConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodPressureConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BodyWeightConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BolusInsulinConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.CarbsConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.Hba1cConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.IncompletePenInjectionConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.KetonesConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.PenBasalInsulinConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.StepsConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.TempBasalConverter;
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator;

import zt.d_2;
import zt.g_2;

/**
 * Builds a ReadonlyEntryTileConverter from sixteen dependencies. All of them are held under one
 * declared type, so the compiler does not check which one goes where.
 */
public final class ReadonlyEntryTileConverter_Factory implements d_2 {
  private final g_2 enabledFeatureProvider;

  private final g_2 activityDurationConverterProvider;

  /**
   * Despite the name, the value from this field is cast to ActivityTypeFormatter and passed as the
   * third converter argument.
   */
  private final g_2 activityTypeNameFormatterProvider;

  private final g_2 bloodGlucoseConverterProvider;

  private final g_2 bloodPressureConverterProvider;

  private final g_2 bodyWeightConverterProvider;

  private final g_2 bolusInsulinConverterProvider;

  private final g_2 carbsConverterProvider;

  private final g_2 hba1cConverterProvider;

  private final g_2 ketonesConverterProvider;

  private final g_2 penBasalInsulinConverterProvider;

  private final g_2 tempBasalConverterProvider;

  private final g_2 stepsConverterProvider;

  private final g_2 incompletePenInjectionConverterProvider;

  private final g_2 airshotInsulinConverterProvider;

  private final g_2 airshotValidatorProvider;

  /**
   * The parameter order is the contract. It must match create, the field reads in get() and the
   * newInstance parameters. Adding or removing a dependency means changing all four together.
   */
  private ReadonlyEntryTileConverter_Factory(
      g_2 enabledFeatureProvider,
      g_2 activityDurationConverterProvider,
      g_2 activityTypeNameFormatterProvider,
      g_2 bloodGlucoseConverterProvider,
      g_2 bloodPressureConverterProvider,
      g_2 bodyWeightConverterProvider,
      g_2 bolusInsulinConverterProvider,
      g_2 carbsConverterProvider,
      g_2 hba1cConverterProvider,
      g_2 ketonesConverterProvider,
      g_2 penBasalInsulinConverterProvider,
      g_2 tempBasalConverterProvider,
      g_2 stepsConverterProvider,
      g_2 incompletePenInjectionConverterProvider,
      g_2 airshotInsulinConverterProvider,
      g_2 airshotValidatorProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.activityDurationConverterProvider = activityDurationConverterProvider;
    this.activityTypeNameFormatterProvider = activityTypeNameFormatterProvider;
    this.bloodGlucoseConverterProvider = bloodGlucoseConverterProvider;
    this.bloodPressureConverterProvider = bloodPressureConverterProvider;
    this.bodyWeightConverterProvider = bodyWeightConverterProvider;
    this.bolusInsulinConverterProvider = bolusInsulinConverterProvider;
    this.carbsConverterProvider = carbsConverterProvider;
    this.hba1cConverterProvider = hba1cConverterProvider;
    this.ketonesConverterProvider = ketonesConverterProvider;
    this.penBasalInsulinConverterProvider = penBasalInsulinConverterProvider;
    this.tempBasalConverterProvider = tempBasalConverterProvider;
    this.stepsConverterProvider = stepsConverterProvider;
    this.incompletePenInjectionConverterProvider = incompletePenInjectionConverterProvider;
    this.airshotInsulinConverterProvider = airshotInsulinConverterProvider;
    this.airshotValidatorProvider = airshotValidatorProvider;
  }

  @Override
  public ReadonlyEntryTileConverter get() {
    // All sixteen dependencies are fetched again on every call, and every call yields a new
    // converter. If any one cast fails, no converter is built, and the exception names only the
    // type that did not match.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (ActivityDurationConverter) activityDurationConverterProvider.get(), (ActivityTypeFormatter) activityTypeNameFormatterProvider.get(), (BloodGlucoseConverter) bloodGlucoseConverterProvider.get(), (BloodPressureConverter) bloodPressureConverterProvider.get(), (BodyWeightConverter) bodyWeightConverterProvider.get(), (BolusInsulinConverter) bolusInsulinConverterProvider.get(), (CarbsConverter) carbsConverterProvider.get(), (Hba1cConverter) hba1cConverterProvider.get(), (KetonesConverter) ketonesConverterProvider.get(), (PenBasalInsulinConverter) penBasalInsulinConverterProvider.get(), (TempBasalConverter) tempBasalConverterProvider.get(), (StepsConverter) stepsConverterProvider.get(), (IncompletePenInjectionConverter) incompletePenInjectionConverterProvider.get(), (AirshotInsulinConverter) airshotInsulinConverterProvider.get(), (AirshotValidator) airshotValidatorProvider.get());
  }

  /**
   * The arguments are positional, and all of them share one declared type. Passing, for example,
   * carbs before bolus still compiles, and the mistake only shows as ClassCastException at the
   * first get().
   */
  public static ReadonlyEntryTileConverter_Factory create(
      g_2 enabledFeatureProvider,
      g_2 activityDurationConverterProvider,
      g_2 activityTypeNameFormatterProvider,
      g_2 bloodGlucoseConverterProvider,
      g_2 bloodPressureConverterProvider,
      g_2 bodyWeightConverterProvider,
      g_2 bolusInsulinConverterProvider,
      g_2 carbsConverterProvider,
      g_2 hba1cConverterProvider,
      g_2 ketonesConverterProvider,
      g_2 penBasalInsulinConverterProvider,
      g_2 tempBasalConverterProvider,
      g_2 stepsConverterProvider,
      g_2 incompletePenInjectionConverterProvider,
      g_2 airshotInsulinConverterProvider,
      g_2 airshotValidatorProvider) {
    return new ReadonlyEntryTileConverter_Factory(enabledFeatureProvider, activityDurationConverterProvider, activityTypeNameFormatterProvider, bloodGlucoseConverterProvider, bloodPressureConverterProvider, bodyWeightConverterProvider, bolusInsulinConverterProvider, carbsConverterProvider, hba1cConverterProvider, ketonesConverterProvider, penBasalInsulinConverterProvider, tempBasalConverterProvider, stepsConverterProvider, incompletePenInjectionConverterProvider, airshotInsulinConverterProvider, airshotValidatorProvider);
  }

  /**
   * Builds the converter directly from typed arguments and skips the fields. This lets callers
   * that already hold the dependencies avoid the casts in get().
   */
  public static ReadonlyEntryTileConverter newInstance(
      EnabledFeatureProvider enabledFeatureProvider,
      ActivityDurationConverter activityDurationConverter,
      ActivityTypeFormatter activityTypeNameFormatter,
      BloodGlucoseConverter bloodGlucoseConverter,
      BloodPressureConverter bloodPressureConverter, BodyWeightConverter bodyWeightConverter,
      BolusInsulinConverter bolusInsulinConverter, CarbsConverter carbsConverter,
      Hba1cConverter hba1cConverter, KetonesConverter ketonesConverter,
      PenBasalInsulinConverter penBasalInsulinConverter, TempBasalConverter tempBasalConverter,
      StepsConverter stepsConverter,
      IncompletePenInjectionConverter incompletePenInjectionConverter,
      AirshotInsulinConverter airshotInsulinConverter, AirshotValidator airshotValidator) {
    return new ReadonlyEntryTileConverter(enabledFeatureProvider, activityDurationConverter, activityTypeNameFormatter, bloodGlucoseConverter, bloodPressureConverter, bodyWeightConverter, bolusInsulinConverter, carbsConverter, hba1cConverter, ketonesConverter, penBasalInsulinConverter, tempBasalConverter, stepsConverter, incompletePenInjectionConverter, airshotInsulinConverter, airshotValidator);
  }
}
