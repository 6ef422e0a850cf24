/*
 * Assembles a LogEntryDetailConverter for Dagger out of twenty dependencies: an AirshotValidator,
 * a LocalisedSourceType and eighteen type converters from the typeconverter package. Several of
 * those converters have their own factories later in this package. create stores one Provider per
 * dependency without calling any of them. get then asks every provider for a value and passes the
 * twenty results to newInstance, which forwards them unchanged to the LogEntryDetailConverter
 * constructor. The factory holds nothing but its final provider fields, so one factory can serve
 * any number of get calls.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail;

import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.ActivityConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.ActivityDurationConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.BloodGlucoseConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.BloodPressureConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.BodyWeightConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.CarbsConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.CorrectionInsulinConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.DateAndPlaceConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.FoodInsulinConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.Hba1cConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.KetonesConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.MultiwaveTextConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PenBasalInsulinConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PenBolusInsulinConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PillConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PumpBolusInsulinConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.StepsConverter;
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.TempBasalConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so the rest of the object graph can use it wherever a provider of
 * LogEntryDetailConverter is expected.
 */
public final class LogEntryDetailConverter_Factory implements Factory<LogEntryDetailConverter> {
  /**
   * Held as a Provider rather than as a validator, so no validator is obtained until get runs.
   * Every field below follows the same pattern and is assigned exactly once, in the constructor.
   */
  private final Provider<AirshotValidator> airshotValidatorProvider;

  /**
   * Yields the value for the second position of the LogEntryDetailConverter constructor. Field
   * order here matches the parameter order of the constructor, get, create and newInstance, and
   * keeping them aligned makes the wiring easy to check by eye.
   */
  private final Provider<DateAndPlaceConverter> dateAndPlaceConverterProvider;

  private final Provider<ActivityConverter> activityConverterProvider;

  private final Provider<ActivityDurationConverter> activityDurationConverterProvider;

  private final Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider;

  private final Provider<BloodPressureConverter> bloodPressureConverterProvider;

  private final Provider<BodyWeightConverter> bodyWeightConverterProvider;

  private final Provider<CarbsConverter> carbsConverterProvider;

  private final Provider<Hba1cConverter> hba1cConverterProvider;

  private final Provider<KetonesConverter> ketonesConverterProvider;

  private final Provider<TempBasalConverter> tempBasalConverterProvider;

  private final Provider<CorrectionInsulinConverter> correctionInsulinConverterProvider;

  private final Provider<FoodInsulinConverter> foodInsulinConverterProvider;

  private final Provider<MultiwaveTextConverter> multiwaveTextConverterProvider;

  private final Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider;

  private final Provider<PenBolusInsulinConverter> penBolusInsulinConverterProvider;

  private final Provider<PumpBolusInsulinConverter> pumpBolusInsulinConverterProvider;

  private final Provider<StepsConverter> stepsConverterProvider;

  private final Provider<PillConverter> pillConverterProvider;

  /**
   * Last dependency in every parameter list. A new dependency has to be added to the fields, the
   * constructor, get, create and newInstance alike, because each of them passes its arguments by
   * position.
   */
  private final Provider<LocalisedSourceType> localisedSourceTypeProvider;

  /**
   * Private, so create is the only way to obtain the factory. It copies the twenty providers into
   * fields and calls none of them.
   */
  private LogEntryDetailConverter_Factory(Provider<AirshotValidator> airshotValidatorProvider,
      Provider<DateAndPlaceConverter> dateAndPlaceConverterProvider,
      Provider<ActivityConverter> activityConverterProvider,
      Provider<ActivityDurationConverter> activityDurationConverterProvider,
      Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider,
      Provider<BloodPressureConverter> bloodPressureConverterProvider,
      Provider<BodyWeightConverter> bodyWeightConverterProvider,
      Provider<CarbsConverter> carbsConverterProvider,
      Provider<Hba1cConverter> hba1cConverterProvider,
      Provider<KetonesConverter> ketonesConverterProvider,
      Provider<TempBasalConverter> tempBasalConverterProvider,
      Provider<CorrectionInsulinConverter> correctionInsulinConverterProvider,
      Provider<FoodInsulinConverter> foodInsulinConverterProvider,
      Provider<MultiwaveTextConverter> multiwaveTextConverterProvider,
      Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider,
      Provider<PenBolusInsulinConverter> penBolusInsulinConverterProvider,
      Provider<PumpBolusInsulinConverter> pumpBolusInsulinConverterProvider,
      Provider<StepsConverter> stepsConverterProvider,
      Provider<PillConverter> pillConverterProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider) {
    // Plain assignments with no check. A null provider only shows up as a NullPointerException
    // when get first dereferences it.
    this.airshotValidatorProvider = airshotValidatorProvider;
    this.dateAndPlaceConverterProvider = dateAndPlaceConverterProvider;
    this.activityConverterProvider = activityConverterProvider;
    this.activityDurationConverterProvider = activityDurationConverterProvider;
    this.bloodGlucoseConverterProvider = bloodGlucoseConverterProvider;
    this.bloodPressureConverterProvider = bloodPressureConverterProvider;
    this.bodyWeightConverterProvider = bodyWeightConverterProvider;
    this.carbsConverterProvider = carbsConverterProvider;
    this.hba1cConverterProvider = hba1cConverterProvider;
    this.ketonesConverterProvider = ketonesConverterProvider;
    this.tempBasalConverterProvider = tempBasalConverterProvider;
    this.correctionInsulinConverterProvider = correctionInsulinConverterProvider;
    this.foodInsulinConverterProvider = foodInsulinConverterProvider;
    this.multiwaveTextConverterProvider = multiwaveTextConverterProvider;
    this.penBasalInsulinConverterProvider = penBasalInsulinConverterProvider;
    this.penBolusInsulinConverterProvider = penBolusInsulinConverterProvider;
    this.pumpBolusInsulinConverterProvider = pumpBolusInsulinConverterProvider;
    this.stepsConverterProvider = stepsConverterProvider;
    this.pillConverterProvider = pillConverterProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
  }

  @Override
  public LogEntryDetailConverter get() {
    // Calls each provider once, in field order, and passes the results straight to newInstance.
    // All twenty parameter types differ, so two arguments in swapped positions fail to compile
    // instead of silently mixing converters. Every call makes a fresh LogEntryDetailConverter.
    // Whether the converters inside it are shared with other objects depends on how each provider
    // is bound, not on this factory.
    return newInstance(airshotValidatorProvider.get(), dateAndPlaceConverterProvider.get(), activityConverterProvider.get(), activityDurationConverterProvider.get(), bloodGlucoseConverterProvider.get(), bloodPressureConverterProvider.get(), bodyWeightConverterProvider.get(), carbsConverterProvider.get(), hba1cConverterProvider.get(), ketonesConverterProvider.get(), tempBasalConverterProvider.get(), correctionInsulinConverterProvider.get(), foodInsulinConverterProvider.get(), multiwaveTextConverterProvider.get(), penBasalInsulinConverterProvider.get(), penBolusInsulinConverterProvider.get(), pumpBolusInsulinConverterProvider.get(), stepsConverterProvider.get(), pillConverterProvider.get(), localisedSourceTypeProvider.get());
  }

  /**
   * Static entry point that wires the factory into the graph. It only wraps the providers, so
   * calling it creates no converter or validator; that happens only when get is invoked.
   */
  public static LogEntryDetailConverter_Factory create(
      Provider<AirshotValidator> airshotValidatorProvider,
      Provider<DateAndPlaceConverter> dateAndPlaceConverterProvider,
      Provider<ActivityConverter> activityConverterProvider,
      Provider<ActivityDurationConverter> activityDurationConverterProvider,
      Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider,
      Provider<BloodPressureConverter> bloodPressureConverterProvider,
      Provider<BodyWeightConverter> bodyWeightConverterProvider,
      Provider<CarbsConverter> carbsConverterProvider,
      Provider<Hba1cConverter> hba1cConverterProvider,
      Provider<KetonesConverter> ketonesConverterProvider,
      Provider<TempBasalConverter> tempBasalConverterProvider,
      Provider<CorrectionInsulinConverter> correctionInsulinConverterProvider,
      Provider<FoodInsulinConverter> foodInsulinConverterProvider,
      Provider<MultiwaveTextConverter> multiwaveTextConverterProvider,
      Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider,
      Provider<PenBolusInsulinConverter> penBolusInsulinConverterProvider,
      Provider<PumpBolusInsulinConverter> pumpBolusInsulinConverterProvider,
      Provider<StepsConverter> stepsConverterProvider,
      Provider<PillConverter> pillConverterProvider,
      Provider<LocalisedSourceType> localisedSourceTypeProvider) {
    // Passes the providers through in the same order the private constructor declares them.
    return new LogEntryDetailConverter_Factory(airshotValidatorProvider, dateAndPlaceConverterProvider, activityConverterProvider, activityDurationConverterProvider, bloodGlucoseConverterProvider, bloodPressureConverterProvider, bodyWeightConverterProvider, carbsConverterProvider, hba1cConverterProvider, ketonesConverterProvider, tempBasalConverterProvider, correctionInsulinConverterProvider, foodInsulinConverterProvider, multiwaveTextConverterProvider, penBasalInsulinConverterProvider, penBolusInsulinConverterProvider, pumpBolusInsulinConverterProvider, stepsConverterProvider, pillConverterProvider, localisedSourceTypeProvider);
  }

  /**
   * Usable without any Provider, for example to build a converter directly from instances already
   * at hand. get routes through this method, so both paths produce the object the same way.
   */
  public static LogEntryDetailConverter newInstance(AirshotValidator airshotValidator,
      DateAndPlaceConverter dateAndPlaceConverter, ActivityConverter activityConverter,
      ActivityDurationConverter activityDurationConverter,
      BloodGlucoseConverter bloodGlucoseConverter, BloodPressureConverter bloodPressureConverter,
      BodyWeightConverter bodyWeightConverter, CarbsConverter carbsConverter,
      Hba1cConverter hba1cConverter, KetonesConverter ketonesConverter,
      TempBasalConverter tempBasalConverter, CorrectionInsulinConverter correctionInsulinConverter,
      FoodInsulinConverter foodInsulinConverter, MultiwaveTextConverter multiwaveTextConverter,
      PenBasalInsulinConverter penBasalInsulinConverter,
      PenBolusInsulinConverter penBolusInsulinConverter,
      PumpBolusInsulinConverter pumpBolusInsulinConverter, StepsConverter stepsConverter,
      PillConverter pillConverter, LocalisedSourceType localisedSourceType) {
    // Arguments are forwarded untouched; any validation of them is left to the
    // LogEntryDetailConverter constructor.
    return new LogEntryDetailConverter(airshotValidator, dateAndPlaceConverter, activityConverter, activityDurationConverter, bloodGlucoseConverter, bloodPressureConverter, bodyWeightConverter, carbsConverter, hba1cConverter, ketonesConverter, tempBasalConverter, correctionInsulinConverter, foodInsulinConverter, multiwaveTextConverter, penBasalInsulinConverter, penBolusInsulinConverter, pumpBolusInsulinConverter, stepsConverter, pillConverter, localisedSourceType);
  }
}
