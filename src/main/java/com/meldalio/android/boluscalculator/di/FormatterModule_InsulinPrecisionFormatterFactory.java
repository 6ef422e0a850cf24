package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatter;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the InsulinPrecisionFormatter from the insulinincrement package. Each get() resolves
 * the ResourceProvider and calls the module anew.
 */
public final class FormatterModule_InsulinPrecisionFormatterFactory implements d_2 {
  private final FormatterModule module;

  private final g_2 resourceProvider;

  private FormatterModule_InsulinPrecisionFormatterFactory(FormatterModule module,
      g_2 resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InsulinPrecisionFormatter get() {
    return insulinPrecisionFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_InsulinPrecisionFormatterFactory create(FormatterModule module,
      g_2 resourceProvider) {
    return new FormatterModule_InsulinPrecisionFormatterFactory(module, resourceProvider);
  }

  /**
   * Static path for callers already holding a ResourceProvider; the result of b_2.j is ignored.
   */
  public static InsulinPrecisionFormatter insulinPrecisionFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    InsulinPrecisionFormatter formatter = instance.insulinPrecisionFormatter(resourceProvider);
    b_2.j(formatter);
    return formatter;
  }
}
