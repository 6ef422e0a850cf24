package com.meldalio.cgm.feature.calibration.unrecognised;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Each get() returns a new use case instance. The three providers are queried in declaration order
 * on every call.
 */
public final class MapToCalibrationUIStateUseCase_Factory implements d_2 {
  private final g_2 cgmSettingsProvider;

  private final g_2 timeFormatterProvider;

  private final g_2 glucoseConcentrationFormatterProvider;

  private MapToCalibrationUIStateUseCase_Factory(g_2 cgmSettingsProvider,
      g_2 timeFormatterProvider,
      g_2 glucoseConcentrationFormatterProvider) {
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public MapToCalibrationUIStateUseCase get() {
    // All providers share one type, so swapping the time and glucose formatter providers in create
    // compiles but fails here with ClassCastException.
    return newInstance((CgmSettingsProvider) cgmSettingsProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get());
  }

  public static MapToCalibrationUIStateUseCase_Factory create(
      g_2 cgmSettingsProvider,
      g_2 timeFormatterProvider,
      g_2 glucoseConcentrationFormatterProvider) {
    return new MapToCalibrationUIStateUseCase_Factory(cgmSettingsProvider, timeFormatterProvider, glucoseConcentrationFormatterProvider);
  }

  public static MapToCalibrationUIStateUseCase newInstance(CgmSettingsProvider cgmSettingsProvider,
      TimeFormatter timeFormatter, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new MapToCalibrationUIStateUseCase(cgmSettingsProvider, timeFormatter, glucoseConcentrationFormatter);
  }
}
