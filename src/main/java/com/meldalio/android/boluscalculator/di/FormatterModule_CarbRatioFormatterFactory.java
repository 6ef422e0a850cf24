package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a CarbRatioFormatter built by the module from a ResourceProvider. Each get() resolves
 * the provider and calls the module again; no instance is kept here.
 */
public final class FormatterModule_CarbRatioFormatterFactory implements d_2 {
  private final FormatterModule module;

  private final g_2 resourceProvider;

  private FormatterModule_CarbRatioFormatterFactory(FormatterModule module,
      g_2 resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CarbRatioFormatter get() {
    return carbRatioFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_CarbRatioFormatterFactory create(FormatterModule module,
      g_2 resourceProvider) {
    return new FormatterModule_CarbRatioFormatterFactory(module, resourceProvider);
  }

  /**
   * Static path for callers that already hold a ResourceProvider. The result of b_2.j is ignored.
   */
  public static CarbRatioFormatter carbRatioFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    CarbRatioFormatter formatter = instance.carbRatioFormatter(resourceProvider);
    b_2.j(formatter);
    return formatter;
  }
}
