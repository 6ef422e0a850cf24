package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds KetonesConverter. Its formatter is the GlucoseConcentrationFormatter from
 * com.meldalio.measurement, not a logbook user formatter.
 */
public final class KetonesConverter_Factory implements d_2 {
  private final g_2 glucoseConcentrationFormatterProvider;

  private final g_2 ketonesZoneDetectorProvider;

  private KetonesConverter_Factory(
      g_2 glucoseConcentrationFormatterProvider,
      g_2 ketonesZoneDetectorProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.ketonesZoneDetectorProvider = ketonesZoneDetectorProvider;
  }

  @Override
  public KetonesConverter get() {
    return newInstance((GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get(), (KetonesZoneDetector) ketonesZoneDetectorProvider.get());
  }

  /**
   * Both parameters are g_2, so passing them in the wrong order compiles and fails only at the
   * casts in get().
   */
  public static KetonesConverter_Factory create(
      g_2 glucoseConcentrationFormatterProvider,
      g_2 ketonesZoneDetectorProvider) {
    return new KetonesConverter_Factory(glucoseConcentrationFormatterProvider, ketonesZoneDetectorProvider);
  }

  public static KetonesConverter newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      KetonesZoneDetector ketonesZoneDetector) {
    return new KetonesConverter(glucoseConcentrationFormatter, ketonesZoneDetector);
  }
}
