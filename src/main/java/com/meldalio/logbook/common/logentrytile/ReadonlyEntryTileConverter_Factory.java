/*
 * Dagger factory that assembles a ReadonlyEntryTileConverter from sixteen dependencies: a feature
 * flag provider, an activity type formatter, an airshot validator and thirteen per-measurement
 * converters. create only stores the sixteen providers and resolves none of them, so the graph can
 * be wired before any dependency exists. Each get then resolves every provider once and passes the
 * results to newInstance, which calls the converter's constructor. A new converter is built on
 * each get, while whether its dependencies are shared depends on what each provider returns.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Raw Factory and Provider types are used throughout, so type checking of each dependency happens
 * only at the casts in get.
 */
public final class ReadonlyEntryTileConverter_Factory implements Factory {
  /**
   * Each field is a raw Provider of one constructor dependency, and the fields follow the
   * constructor's parameter order.
   */
  private final Provider enabledFeatureProvider;

  private final Provider activityDurationConverterProvider;

  /**
   * Yields an ActivityTypeFormatter despite the field's name. newInstance takes it as
   * activityTypeNameFormatter.
   */
  private final Provider activityTypeNameFormatterProvider;

  private final Provider bloodGlucoseConverterProvider;

  private final Provider bloodPressureConverterProvider;

  private final Provider bodyWeightConverterProvider;

  private final Provider bolusInsulinConverterProvider;

  private final Provider carbsConverterProvider;

  private final Provider hba1cConverterProvider;

  private final Provider ketonesConverterProvider;

  private final Provider penBasalInsulinConverterProvider;

  private final Provider tempBasalConverterProvider;

  private final Provider stepsConverterProvider;

  /**
   * Supplies the IncompletePenInjectionConverter, one of the thirteen type converters that sit
   * between the flag provider and the airshot validator.
   */
  private final Provider incompletePenInjectionConverterProvider;

  private final Provider airshotInsulinConverterProvider;

  /**
   * The last dependency is a validator rather than a converter. It is resolved like the others and
   * passed last to the constructor.
   */
  private final Provider airshotValidatorProvider;

  /**
   * Private, so instances come only from create. The body just assigns fields and calls no
   * provider.
   */
  private ReadonlyEntryTileConverter_Factory(
      Provider enabledFeatureProvider,
      Provider activityDurationConverterProvider,
      Provider activityTypeNameFormatterProvider,
      Provider bloodGlucoseConverterProvider,
      Provider bloodPressureConverterProvider,
      Provider bodyWeightConverterProvider,
      Provider bolusInsulinConverterProvider,
      Provider carbsConverterProvider,
      Provider hba1cConverterProvider,
      Provider ketonesConverterProvider,
      Provider penBasalInsulinConverterProvider,
      Provider tempBasalConverterProvider,
      Provider stepsConverterProvider,
      Provider incompletePenInjectionConverterProvider,
      Provider airshotInsulinConverterProvider,
      Provider airshotValidatorProvider) {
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
    // Calls all sixteen providers left to right in field order and casts each result to the
    // constructor's parameter type. A provider that throws stops the build before later providers
    // are called. A provider of the wrong type throws ClassCastException here, for example when
    // the carbs slot yields a KetonesConverter.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (ActivityDurationConverter) activityDurationConverterProvider.get(), (ActivityTypeFormatter) activityTypeNameFormatterProvider.get(), (BloodGlucoseConverter) bloodGlucoseConverterProvider.get(), (BloodPressureConverter) bloodPressureConverterProvider.get(), (BodyWeightConverter) bodyWeightConverterProvider.get(), (BolusInsulinConverter) bolusInsulinConverterProvider.get(), (CarbsConverter) carbsConverterProvider.get(), (Hba1cConverter) hba1cConverterProvider.get(), (KetonesConverter) ketonesConverterProvider.get(), (PenBasalInsulinConverter) penBasalInsulinConverterProvider.get(), (TempBasalConverter) tempBasalConverterProvider.get(), (StepsConverter) stepsConverterProvider.get(), (IncompletePenInjectionConverter) incompletePenInjectionConverterProvider.get(), (AirshotInsulinConverter) airshotInsulinConverterProvider.get(), (AirshotValidator) airshotValidatorProvider.get());
  }

  /**
   * Needs all sixteen providers in this exact order. Swapping two raw providers compiles without
   * error and fails only at the casts in get.
   */
  public static ReadonlyEntryTileConverter_Factory create(
      Provider enabledFeatureProvider,
      Provider activityDurationConverterProvider,
      Provider activityTypeNameFormatterProvider,
      Provider bloodGlucoseConverterProvider,
      Provider bloodPressureConverterProvider,
      Provider bodyWeightConverterProvider,
      Provider bolusInsulinConverterProvider,
      Provider carbsConverterProvider,
      Provider hba1cConverterProvider,
      Provider ketonesConverterProvider,
      Provider penBasalInsulinConverterProvider,
      Provider tempBasalConverterProvider,
      Provider stepsConverterProvider,
      Provider incompletePenInjectionConverterProvider,
      Provider airshotInsulinConverterProvider,
      Provider airshotValidatorProvider) {
    // Passes the providers in the same order as the parameter list, so each field receives its
    // like-named argument.
    return new ReadonlyEntryTileConverter_Factory(enabledFeatureProvider, activityDurationConverterProvider, activityTypeNameFormatterProvider, bloodGlucoseConverterProvider, bloodPressureConverterProvider, bodyWeightConverterProvider, bolusInsulinConverterProvider, carbsConverterProvider, hba1cConverterProvider, ketonesConverterProvider, penBasalInsulinConverterProvider, tempBasalConverterProvider, stepsConverterProvider, incompletePenInjectionConverterProvider, airshotInsulinConverterProvider, airshotValidatorProvider);
  }

  /**
   * Builds a converter directly from resolved dependencies, so callers and get share one
   * construction path. The argument order must match ReadonlyEntryTileConverter's constructor.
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
    // Each call returns a new converter. The factory keeps no reference to it.
    return new ReadonlyEntryTileConverter(enabledFeatureProvider, activityDurationConverter, activityTypeNameFormatter, bloodGlucoseConverter, bloodPressureConverter, bodyWeightConverter, bolusInsulinConverter, carbsConverter, hba1cConverter, ketonesConverter, penBasalInsulinConverter, tempBasalConverter, stepsConverter, incompletePenInjectionConverter, airshotInsulinConverter, airshotValidator);
  }
}
