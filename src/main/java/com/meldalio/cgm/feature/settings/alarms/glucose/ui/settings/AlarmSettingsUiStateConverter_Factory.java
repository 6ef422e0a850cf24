/*
 * Dagger factory that makes an AlarmSettingsUiStateConverter from a single TimeFormatter. get()
 * pulls the formatter from the stored provider, casts it and passes it to newInstance, which can
 * also be called directly to build a converter without any provider.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings;

import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmSettingsUiStateConverter_Factory implements Factory {
  private final Provider timeFormatterProvider;

  private AlarmSettingsUiStateConverter_Factory(
      Provider timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public AlarmSettingsUiStateConverter get() {
    return newInstance((TimeFormatter) timeFormatterProvider.get());
  }

  public static AlarmSettingsUiStateConverter_Factory create(
      Provider timeFormatterProvider) {
    return new AlarmSettingsUiStateConverter_Factory(timeFormatterProvider);
  }

  public static AlarmSettingsUiStateConverter newInstance(TimeFormatter timeFormatter) {
    return new AlarmSettingsUiStateConverter(timeFormatter);
  }
}
