/*
 * Supplies Hba1cConverter instances to Dagger, combining an HbA1cUserFormatter and an
 * HbA1cZoneDetector that are each read from their own Provider. Construction and create just keep
 * the providers; both are resolved together in get and forwarded to newInstance.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;
import com.meldalio.logbook.common.measurement.hba1c.format.HbA1cUserFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Hba1cConverter_Factory implements Factory<Hba1cConverter> {
  private final Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider;

  private final Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider;

  public Hba1cConverter_Factory(Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider,
      Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider) {
    this.hbA1cUserFormatterProvider = hbA1cUserFormatterProvider;
    this.hbA1cZoneDetectorProvider = hbA1cZoneDetectorProvider;
  }

  @Override
  public Hba1cConverter get() {
    // The formatter is fetched before the detector, as the argument order dictates; each call
    // yields a new converter.
    return newInstance(hbA1cUserFormatterProvider.get(), hbA1cZoneDetectorProvider.get());
  }

  public static Hba1cConverter_Factory create(Provider<HbA1cUserFormatter> hbA1cUserFormatterProvider,
      Provider<HbA1cZoneDetector> hbA1cZoneDetectorProvider) {
    return new Hba1cConverter_Factory(hbA1cUserFormatterProvider, hbA1cZoneDetectorProvider);
  }

  /**
   * Lets callers build the converter from concrete dependencies without going through providers.
   */
  public static Hba1cConverter newInstance(HbA1cUserFormatter hbA1cUserFormatter,
      HbA1cZoneDetector hbA1cZoneDetector) {
    return new Hba1cConverter(hbA1cUserFormatter, hbA1cZoneDetector);
  }
}
