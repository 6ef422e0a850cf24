package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioHelper;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the CarbRatioHelper that FormatterModule_CarbsFormatterFactory takes. Each get() calls
 * the module again, so this class does not make callers share one helper.
 */
public final class FormatterModule_CarbRatioHelperFactory implements d_2 {
  private final FormatterModule module;

  private final g_2 resourceProvider;

  private FormatterModule_CarbRatioHelperFactory(FormatterModule module,
      g_2 resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CarbRatioHelper get() {
    return carbRatioHelper(module, (ResourceProvider) resourceProvider.get());
  }

  public static FormatterModule_CarbRatioHelperFactory create(FormatterModule module,
      g_2 resourceProvider) {
    return new FormatterModule_CarbRatioHelperFactory(module, resourceProvider);
  }

  /**
   * Usable without a provider when a ResourceProvider is already at hand. The module's object is
   * returned as is.
   */
  public static CarbRatioHelper carbRatioHelper(FormatterModule instance,
      ResourceProvider resourceProvider) {
    CarbRatioHelper helper = instance.carbRatioHelper(resourceProvider);
    b_2.j(helper);
    return helper;
  }
}
