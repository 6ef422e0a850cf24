/*
 * Dagger factory that builds a CarbRatioFormatter from a ResourceProvider by calling
 * FormatterModule.carbRatioFormatter and refusing a null result.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_CarbRatioFormatterFactory implements Factory {
  private final FormatterModule module;

  private final Provider resourceProvider;

  private FormatterModule_CarbRatioFormatterFactory(FormatterModule module,
      Provider resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CarbRatioFormatter get() {
    // Resolves the ResourceProvider again on each call and builds through the static method, so no
    // formatter is kept between calls.
    return carbRatioFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_CarbRatioFormatterFactory create(FormatterModule module,
      Provider resourceProvider) {
    return new FormatterModule_CarbRatioFormatterFactory(module, resourceProvider);
  }

  /**
   * Static path for callers that already hold a ResourceProvider. The result of Preconditions.j is ignored.
   */
  public static CarbRatioFormatter carbRatioFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    CarbRatioFormatter formatter = instance.carbRatioFormatter(resourceProvider);
    // A null from the module throws a NullPointerException here instead of being returned.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
