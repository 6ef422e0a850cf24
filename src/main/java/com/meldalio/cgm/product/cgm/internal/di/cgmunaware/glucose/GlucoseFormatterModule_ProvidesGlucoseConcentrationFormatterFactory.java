/*
 * Links GlucoseFormatterModule into Dagger's object graph. create() captures the module, get()
 * passes it to the static providesGlucoseConcentrationFormatter, and the module is actually called
 * inside that static method. Because the static method takes the module as a parameter, it works
 * without a factory instance.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the GlucoseConcentrationFormatter from GlucoseFormatterModule. The module produces the
 * formatter on each get(), and this class adds only the Preconditions on the result.
 */
public final class GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory implements Factory<GlucoseConcentrationFormatter> {
  private final GlucoseFormatterModule module;

  private GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory(
      GlucoseFormatterModule module) {
    this.module = module;
  }

  @Override
  public GlucoseConcentrationFormatter get() {
    return providesGlucoseConcentrationFormatter(module);
  }

  public static GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory create(
      GlucoseFormatterModule module) {
    return new GlucoseFormatterModule_ProvidesGlucoseConcentrationFormatterFactory(module);
  }

  public static GlucoseConcentrationFormatter providesGlucoseConcentrationFormatter(
      GlucoseFormatterModule instance) {
    GlucoseConcentrationFormatter formatter = instance.providesGlucoseConcentrationFormatter();
    // A null formatter from the module throws a NullPointerException here, so injection fails at
    // the point of provision.
    Preconditions.checkNotNull(formatter);
    return formatter;
  }
}
