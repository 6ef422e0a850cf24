/*
 * Builds GlucoseConcentrationLimitLineProvider objects for Dagger from two Providers: one for the
 * limit line style provider and one for the glucose concentration formatter. create only stores
 * the Providers. Each get call asks both Providers for a value and passes the pair to the
 * constructor through newInstance.
 */
package com.meldalio.ui.components.therapygraph.limitlines;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucoseConcentrationLimitLineProvider_Factory implements Factory {
  private final Provider limitLineStyleProvider;

  private final Provider glucoseConcentrationFormatterProvider;

  private GlucoseConcentrationLimitLineProvider_Factory(
      Provider limitLineStyleProvider,
      Provider glucoseConcentrationFormatterProvider) {
    this.limitLineStyleProvider = limitLineStyleProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  public static GlucoseConcentrationLimitLineProvider_Factory create(
      Provider limitLineStyleProvider,
      Provider glucoseConcentrationFormatterProvider) {
    return new GlucoseConcentrationLimitLineProvider_Factory(limitLineStyleProvider, glucoseConcentrationFormatterProvider);
  }

  public static GlucoseConcentrationLimitLineProvider newInstance(
      LimitLineStyleProvider limitLineStyleProvider,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    return new GlucoseConcentrationLimitLineProvider(limitLineStyleProvider, glucoseConcentrationFormatter);
  }

  @Override
  public GlucoseConcentrationLimitLineProvider get() {
    // Arguments go in constructor order, style first and formatter second. Both fields are raw
    // Providers, so each cast throws ClassCastException if its binding yields another type.
    return newInstance((LimitLineStyleProvider) limitLineStyleProvider.get(),
        (GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get());
  }
}
