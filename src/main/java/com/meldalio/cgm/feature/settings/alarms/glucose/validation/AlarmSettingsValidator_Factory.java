/*
 * Builds AlarmSettingsValidator instances for Dagger. The factory keeps two providers. Each get()
 * call pulls a ResourceProvider and a GlucoseConcentrationFormatter from them and hands both to
 * newInstance, which calls the validator's constructor. The constructor is private, so create is
 * the only way to obtain a factory.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.validation;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmSettingsValidator_Factory implements Factory<AlarmSettingsValidator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private AlarmSettingsValidator_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public AlarmSettingsValidator get() {
    // The providers are queried on every get(), so each call constructs a new validator. Whether
    // the two dependencies are shared between calls depends on how their providers are bound.
    return newInstance(resourceProvider.get(), glucoseConcentrationFormatterProvider.get());
  }

  public static AlarmSettingsValidator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new AlarmSettingsValidator_Factory(
        resourceProvider, glucoseConcentrationFormatterProvider);
  }

  public static AlarmSettingsValidator newInstance(
      ResourceProvider resourceProvider,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new AlarmSettingsValidator(resourceProvider, glucoseConcentrationFormatter);
  }
}
