package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds Hba1cConverter from an HbA1c formatter and a zone detector, both read from their Provider on
 * each get().
 */
public final class Hba1cConverter_Factory implements Factory {
  private final Provider hbA1cUserFormatterProvider;

  private final Provider hbA1cZoneDetectorProvider;

  private Hba1cConverter_Factory(Provider hbA1cUserFormatterProvider,
      Provider hbA1cZoneDetectorProvider) {
    this.hbA1cUserFormatterProvider = hbA1cUserFormatterProvider;
    this.hbA1cZoneDetectorProvider = hbA1cZoneDetectorProvider;
  }

  @Override
  public Hba1cConverter get() {
    return newInstance((HbA1cUserFormatter) hbA1cUserFormatterProvider.get(), (HbA1cZoneDetector) hbA1cZoneDetectorProvider.get());
  }

  /**
   * Keep the formatter first and the detector second. Both are Provider, so a swap compiles and fails
   * only at the casts in get().
   */
  public static Hba1cConverter_Factory create(Provider hbA1cUserFormatterProvider,
      Provider hbA1cZoneDetectorProvider) {
    return new Hba1cConverter_Factory(hbA1cUserFormatterProvider, hbA1cZoneDetectorProvider);
  }

  public static Hba1cConverter newInstance(HbA1cUserFormatter hbA1cUserFormatter,
      HbA1cZoneDetector hbA1cZoneDetector) {
    return new Hba1cConverter(hbA1cUserFormatter, hbA1cZoneDetector);
  }
}
