package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies an InsulinFormatter from a ResourceProvider; it feeds the settings formatter. Every
 * get() calls the module again.
 */
public final class FormatterModule_InsulinFormatterFactory implements d_2 {
  private final FormatterModule module;

  private final g_2 resourceProvider;

  private FormatterModule_InsulinFormatterFactory(FormatterModule module,
      g_2 resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InsulinFormatter get() {
    return insulinFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_InsulinFormatterFactory create(FormatterModule module,
      g_2 resourceProvider) {
    return new FormatterModule_InsulinFormatterFactory(module, resourceProvider);
  }

  /**
   * The module's object is returned as is; the result of b_2.j is not used.
   */
  public static InsulinFormatter insulinFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    InsulinFormatter formatter = instance.insulinFormatter(resourceProvider);
    b_2.j(formatter);
    return formatter;
  }
}
