/*
 * Fills three dependency fields of a KetonesFormatter: a blood glucose formatter provider, a
 * ketones zone detector and a blood glucose unit formatter. Each is held as a Provider from
 * construction and resolved only when injectMembers runs. The resolved value is then written
 * directly into the formatter by the matching static method. Callers can also use those static
 * methods alone to set one field with a value they already have.
 */
package com.meldalio.logbook.formatterfamily;

import com.meldalio.logbook.common.measurement.bloodglucose.logic.KetonesZoneDetector;
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider;
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseUnitFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link KetonesFormatter}.
 */
public final class KetonesFormatter_MembersInjector implements MembersInjector<KetonesFormatter> {
  /**
   * A Provider of a BloodGlucoseFormatterProvider; this outer provider is unwrapped once per
   * injection, and the inner object is what the formatter receives.
   */
  private final Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider;

  private final Provider<KetonesZoneDetector> ketonesZoneDetectorProvider;

  private final Provider<BloodGlucoseUnitFormatter> bloodGlucoseUnitFormatterProvider;

  public KetonesFormatter_MembersInjector(
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider,
      Provider<KetonesZoneDetector> ketonesZoneDetectorProvider,
      Provider<BloodGlucoseUnitFormatter> bloodGlucoseUnitFormatterProvider) {
    this.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
    this.ketonesZoneDetectorProvider = ketonesZoneDetectorProvider;
    this.bloodGlucoseUnitFormatterProvider = bloodGlucoseUnitFormatterProvider;
  }

  public static MembersInjector<KetonesFormatter> create(
      Provider<BloodGlucoseFormatterProvider> bloodGlucoseFormatterProvider,
      Provider<KetonesZoneDetector> ketonesZoneDetectorProvider,
      Provider<BloodGlucoseUnitFormatter> bloodGlucoseUnitFormatterProvider) {
    return new KetonesFormatter_MembersInjector(bloodGlucoseFormatterProvider, ketonesZoneDetectorProvider, bloodGlucoseUnitFormatterProvider);
  }

  @Override
  public void injectMembers(KetonesFormatter instance) {
    // Fields are set in a fixed order: formatter provider, zone detector, unit formatter. Every
    // injectMembers call invokes get() on each provider, so repeated injection may hand out new or
    // shared instances depending on how the providers are scoped.
    injectBloodGlucoseFormatterProvider(instance, bloodGlucoseFormatterProvider.get());
    injectKetonesZoneDetector(instance, ketonesZoneDetectorProvider.get());
    injectBloodGlucoseUnitFormatter(instance, bloodGlucoseUnitFormatterProvider.get());
  }

  public static void injectBloodGlucoseFormatterProvider(
      KetonesFormatter instance, BloodGlucoseFormatterProvider bloodGlucoseFormatterProvider) {
    // Plain field assignment with no null check, so a null argument is stored as is.
    instance.bloodGlucoseFormatterProvider = bloodGlucoseFormatterProvider;
  }

  public static void injectKetonesZoneDetector(KetonesFormatter instance,
      KetonesZoneDetector ketonesZoneDetector) {
    instance.ketonesZoneDetector = ketonesZoneDetector;
  }

  public static void injectBloodGlucoseUnitFormatter(KetonesFormatter instance,
      BloodGlucoseUnitFormatter bloodGlucoseUnitFormatter) {
    instance.bloodGlucoseUnitFormatter = bloodGlucoseUnitFormatter;
  }
}
