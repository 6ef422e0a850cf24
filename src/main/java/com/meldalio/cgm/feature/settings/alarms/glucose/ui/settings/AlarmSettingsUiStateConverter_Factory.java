package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings;

import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds an AlarmSettingsUiStateConverter around the TimeFormatter its provider returns on each
 * get() call.
 */
public final class AlarmSettingsUiStateConverter_Factory implements d_2 {
  private final g_2 timeFormatterProvider;

  private AlarmSettingsUiStateConverter_Factory(
      g_2 timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public AlarmSettingsUiStateConverter get() {
    return newInstance((TimeFormatter) timeFormatterProvider.get());
  }

  public static AlarmSettingsUiStateConverter_Factory create(
      g_2 timeFormatterProvider) {
    return new AlarmSettingsUiStateConverter_Factory(timeFormatterProvider);
  }

  /**
   * Constructs directly from a formatter the caller already holds, without going through any
   * provider.
   */
  public static AlarmSettingsUiStateConverter newInstance(TimeFormatter timeFormatter) {
    return new AlarmSettingsUiStateConverter(timeFormatter);
  }
}
