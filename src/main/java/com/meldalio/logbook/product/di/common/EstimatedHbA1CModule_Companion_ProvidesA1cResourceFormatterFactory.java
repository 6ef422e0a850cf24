package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds the A1c formatter from resources and enabled features. Both inputs are fetched anew on
 * every get().
 */
public final class EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 enabledFeatureProvider;

  private EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory(
      g_2 resourceProvider,
      g_2 enabledFeatureProvider) {
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public A1cResourceFormatter get() {
    return providesA1cResourceFormatter((ResourceProvider) resourceProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory create(
      g_2 resourceProvider,
      g_2 enabledFeatureProvider) {
    return new EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory(resourceProvider, enabledFeatureProvider);
  }

  /**
   * Goes through the Companion, so no module instance is involved. The order is ResourceProvider
   * first, then EnabledFeatureProvider.
   */
  public static A1cResourceFormatter providesA1cResourceFormatter(
      ResourceProvider resourceProvider, EnabledFeatureProvider enabledFeatureProvider) {
    A1cResourceFormatter formatter = EstimatedHbA1CModule.Companion.providesA1cResourceFormatter(resourceProvider, enabledFeatureProvider);
    b_2.j(formatter);
    return formatter;
  }
}
