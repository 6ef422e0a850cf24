/*
 * Builds ConvertToSectionHeaderUseCase instances from a ZonedDateTimeFormatter and a
 * BloodGlucoseZoneDetector, both held as Providers. The constructor and create only store them;
 * get resolves the formatter first, then the detector, and hands both to newInstance. newInstance
 * calls the use case constructor, so each get returns a separate use case object.
 */
package com.meldalio.logbook.features.home.ui.logentrylist;

import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertToSectionHeaderUseCase_Factory implements Factory<ConvertToSectionHeaderUseCase> {
  private final Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider;

  private final Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider;

  public ConvertToSectionHeaderUseCase_Factory(
      Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider) {
    this.zonedDateFormatterProvider = zonedDateFormatterProvider;
    // Stored unresolved; the detector is requested only when get is called, once per call.
    this.bloodGlucoseZoneDetectorProvider = bloodGlucoseZoneDetectorProvider;
  }

  @Override
  public ConvertToSectionHeaderUseCase get() {
    return newInstance(zonedDateFormatterProvider.get(), bloodGlucoseZoneDetectorProvider.get());
  }

  public static ConvertToSectionHeaderUseCase_Factory create(
      Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider) {
    return new ConvertToSectionHeaderUseCase_Factory(zonedDateFormatterProvider, bloodGlucoseZoneDetectorProvider);
  }

  /**
   * Static and stateless: takes already resolved dependencies and ignores this factory's
   * providers.
   */
  public static ConvertToSectionHeaderUseCase newInstance(ZonedDateTimeFormatter zonedDateFormatter,
      BloodGlucoseZoneDetector bloodGlucoseZoneDetector) {
    return new ConvertToSectionHeaderUseCase(zonedDateFormatter, bloodGlucoseZoneDetector);
  }
}
