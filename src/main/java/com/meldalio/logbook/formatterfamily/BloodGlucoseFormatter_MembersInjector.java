/*
 * Fills the two injected fields of a BloodGlucoseFormatter from providers. injectMembers takes one
 * instance from each provider per call and assigns it directly to the package-visible fields, zone
 * detector first and then user formatter. The static methods set a single field each. Because
 * assignment is direct, those fields must stay non-private and in this package.
 */
package com.meldalio.logbook.formatterfamily;

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloodGlucoseFormatter_MembersInjector implements MembersInjector<BloodGlucoseFormatter> {
  private final Provider<BloodGlucoseZoneDetector> zoneDetectorProvider;

  private final Provider<BloodGlucoseUserFormatter> userFormatterProvider;

  public BloodGlucoseFormatter_MembersInjector(
      Provider<BloodGlucoseZoneDetector> zoneDetectorProvider,
      Provider<BloodGlucoseUserFormatter> userFormatterProvider) {
    this.zoneDetectorProvider = zoneDetectorProvider;
    this.userFormatterProvider = userFormatterProvider;
  }

  public static MembersInjector<BloodGlucoseFormatter> create(
      Provider<BloodGlucoseZoneDetector> zoneDetectorProvider,
      Provider<BloodGlucoseUserFormatter> userFormatterProvider) {
    return new BloodGlucoseFormatter_MembersInjector(zoneDetectorProvider, userFormatterProvider);
  }

  @Override
  public void injectMembers(BloodGlucoseFormatter instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    injectZoneDetector(instance, zoneDetectorProvider.get());
    injectUserFormatter(instance, userFormatterProvider.get());
  }

  public static void injectZoneDetector(BloodGlucoseFormatter instance,
      BloodGlucoseZoneDetector zoneDetector) {
    instance.zoneDetector = zoneDetector;
  }

  public static void injectUserFormatter(BloodGlucoseFormatter instance,
      BloodGlucoseUserFormatter userFormatter) {
    instance.userFormatter = userFormatter;
  }
}
