package com.meldalio.logbook.objectgraph;

import com.meldalio.resources.tools.ResourceProvider;

import java.text.NumberFormat;

import zt.d_2;
import zt.g_2;

import og.b_2;

public final class AppModule_Companion_ProvidesPercentFormatterFactory implements d_2 {
  private final g_2 resourceProvider;

  private AppModule_Companion_ProvidesPercentFormatterFactory(
      g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each get() fetches the resource provider again and asks AppModule.Companion again. Neither the
   * provider nor the formatter is stored.
   */
  @Override
  public NumberFormat get() {
    return providesPercentFormatter((ResourceProvider) resourceProvider.get());
  }

  public static AppModule_Companion_ProvidesPercentFormatterFactory create(
      g_2 resourceProvider) {
    return new AppModule_Companion_ProvidesPercentFormatterFactory(resourceProvider);
  }

  public static NumberFormat providesPercentFormatter(ResourceProvider resourceProvider) {
    NumberFormat format = AppModule.Companion.providesPercentFormatter(resourceProvider);
    b_2.j(format);
    return format;
  }
}
