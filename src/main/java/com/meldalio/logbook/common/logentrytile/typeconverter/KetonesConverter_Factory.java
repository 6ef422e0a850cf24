package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds KetonesConverter. Its formatter is the GlucoseConcentrationFormatter from
 * com.meldalio.measurement, not a logbook user formatter.
 */
public final class KetonesConverter_Factory implements Factory {
  private final Provider glucoseConcentrationFormatterProvider;

  private final Provider ketonesZoneDetectorProvider;

  private KetonesConverter_Factory(
      Provider glucoseConcentrationFormatterProvider,
      Provider ketonesZoneDetectorProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.ketonesZoneDetectorProvider = ketonesZoneDetectorProvider;
  }

  @Override
  public KetonesConverter get() {
    return newInstance((GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get(), (KetonesZoneDetector) ketonesZoneDetectorProvider.get());
  }

  /**
   * Both parameters are Provider, so passing them in the wrong order compiles and fails only at the
   * casts in get().
   */
  public static KetonesConverter_Factory create(
      Provider glucoseConcentrationFormatterProvider,
      Provider ketonesZoneDetectorProvider) {
    return new KetonesConverter_Factory(glucoseConcentrationFormatterProvider, ketonesZoneDetectorProvider);
  }

  public static KetonesConverter newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      KetonesZoneDetector ketonesZoneDetector) {
    return new KetonesConverter(glucoseConcentrationFormatter, ketonesZoneDetector);
  }
}
