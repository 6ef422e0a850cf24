package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a DiabetesTypeFormatter built from a ResourceProvider; it is one of the eight inputs to
 * the settings formatter. No instance is cached, so every get() calls the module anew.
 */
public final class FormatterModule_DiabetesTypeFormatterFactory implements d_2 {
  private final FormatterModule module;

  private final g_2 resourceProvider;

  private FormatterModule_DiabetesTypeFormatterFactory(FormatterModule module,
      g_2 resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DiabetesTypeFormatter get() {
    return diabetesTypeFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_DiabetesTypeFormatterFactory create(FormatterModule module,
      g_2 resourceProvider) {
    return new FormatterModule_DiabetesTypeFormatterFactory(module, resourceProvider);
  }

  /**
   * Returns the module's object itself; the result of b_2.j is ignored.
   */
  public static DiabetesTypeFormatter diabetesTypeFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    DiabetesTypeFormatter formatter = instance.diabetesTypeFormatter(resourceProvider);
    b_2.j(formatter);
    return formatter;
  }
}
