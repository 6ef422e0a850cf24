package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.maxbolus.MaxBolusFormatter;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a MaxBolusFormatter from a ResourceProvider for the settings formatter. Each get()
 * calls the module again; nothing is cached.
 */
public final class FormatterModule_MaxBolusFormatterFactory implements d_2 {
  private final FormatterModule module;

  private final g_2 resourceProvider;

  private FormatterModule_MaxBolusFormatterFactory(FormatterModule module,
      g_2 resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MaxBolusFormatter get() {
    return maxBolusFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_MaxBolusFormatterFactory create(FormatterModule module,
      g_2 resourceProvider) {
    return new FormatterModule_MaxBolusFormatterFactory(module, resourceProvider);
  }

  /**
   * Static path for an already resolved ResourceProvider; the module's object is returned
   * unchanged.
   */
  public static MaxBolusFormatter maxBolusFormatter(FormatterModule instance,
      ResourceProvider resourceProvider) {
    MaxBolusFormatter formatter = instance.maxBolusFormatter(resourceProvider);
    b_2.j(formatter);
    return formatter;
  }
}
