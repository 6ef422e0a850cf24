/*
 * Builds Hba1cConverter objects for Dagger by taking a formatter and a zone detector from two
 * stored providers and passing them to the converter's constructor.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Hba1cConverter_Factory implements Factory<Hba1cConverter> {
  private final Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider;

  private final Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider;

  private Hba1cConverter_Factory(Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider,
      Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider) {
    this.hbA1cUserFormatterProvider = hbA1cUserFormatterProvider;
    this.hbA1cZoneDetectorProvider = hbA1cZoneDetectorProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public Hba1cConverter get() {
    // Each call asks both providers again and constructs a new converter. Java evaluates arguments
    // left to right, so the formatter is fetched before the detector.
    return newInstance(hbA1cUserFormatterProvider.get(), hbA1cZoneDetectorProvider.get());
  }

  public static Hba1cConverter_Factory create(
      Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider,
      Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider) {
    return new Hba1cConverter_Factory(hbA1cUserFormatterProvider, hbA1cZoneDetectorProvider);
  }

  /**
   * Builds a converter straight from ready instances with no providers involved; get() takes this
   * same path.
   */
  public static Hba1cConverter newInstance(HbA1cUserFormatter hbA1cUserFormatter,
      HbA1cZoneDetector hbA1cZoneDetector) {
    return new Hba1cConverter(hbA1cUserFormatter, hbA1cZoneDetector);
  }
}
