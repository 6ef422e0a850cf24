/*
 * Exposes the converter module's carb-insulin ratio converter as a Dagger Factory. The module
 * method takes no arguments, so get calls the static helper directly. That helper returns the
 * module's converter after checking it is not null.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.converter.CarbInsulinRatioConverter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConverterModule_CarbInsulinRatioConverterFactory implements Factory<CarbInsulinRatioConverter> {
  private final ConverterModule module;

  private ConverterModule_CarbInsulinRatioConverterFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public CarbInsulinRatioConverter get() {
    return carbInsulinRatioConverter(module);
  }

  public static ConverterModule_CarbInsulinRatioConverterFactory create(ConverterModule module) {
    return new ConverterModule_CarbInsulinRatioConverterFactory(module);
  }

  public static CarbInsulinRatioConverter carbInsulinRatioConverter(ConverterModule instance) {
    CarbInsulinRatioConverter converter = instance.carbInsulinRatioConverter();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
