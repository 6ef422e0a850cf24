package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds Hba1cConverter from an HbA1c formatter and a zone detector, both read from their g_2 on
 * each get().
 */
public final class Hba1cConverter_Factory implements d_2 {
  private final g_2 hbA1cUserFormatterProvider;

  private final g_2 hbA1cZoneDetectorProvider;

  private Hba1cConverter_Factory(g_2 hbA1cUserFormatterProvider,
      g_2 hbA1cZoneDetectorProvider) {
    this.hbA1cUserFormatterProvider = hbA1cUserFormatterProvider;
    this.hbA1cZoneDetectorProvider = hbA1cZoneDetectorProvider;
  }

  @Override
  public Hba1cConverter get() {
    return newInstance((HbA1cUserFormatter) hbA1cUserFormatterProvider.get(), (HbA1cZoneDetector) hbA1cZoneDetectorProvider.get());
  }

  /**
   * Keep the formatter first and the detector second. Both are g_2, so a swap compiles and fails
   * only at the casts in get().
   */
  public static Hba1cConverter_Factory create(g_2 hbA1cUserFormatterProvider,
      g_2 hbA1cZoneDetectorProvider) {
    return new Hba1cConverter_Factory(hbA1cUserFormatterProvider, hbA1cZoneDetectorProvider);
  }

  public static Hba1cConverter newInstance(HbA1cUserFormatter hbA1cUserFormatter,
      HbA1cZoneDetector hbA1cZoneDetector) {
    return new Hba1cConverter(hbA1cUserFormatter, hbA1cZoneDetector);
  }
}
