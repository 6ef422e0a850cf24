/*
 * Supplies AlarmSettingFormatter instances to Dagger. The factory keeps a provider for the
 * ResourceProvider and one for the GlucoseConcentrationFormatter, and on each get it takes one
 * value from each and forwards them to newInstance. The private constructor leaves create as the
 * only way to obtain a factory.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmSettingFormatter_Factory implements Factory<AlarmSettingFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private AlarmSettingFormatter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public AlarmSettingFormatter get() {
    // Java evaluates arguments left to right, so the ResourceProvider is fetched first; if that
    // get throws, the formatter provider is never called and no instance is built.
    return newInstance(resourceProvider.get(), glucoseConcentrationFormatterProvider.get());
  }

  public static AlarmSettingFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new AlarmSettingFormatter_Factory(resourceProvider, glucoseConcentrationFormatterProvider);
  }

  /**
   * Lets a caller that already holds both objects build the formatter directly, with no providers
   * involved.
   */
  public static AlarmSettingFormatter newInstance(ResourceProvider resourceProvider,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new AlarmSettingFormatter(resourceProvider, glucoseConcentrationFormatter);
  }
}
