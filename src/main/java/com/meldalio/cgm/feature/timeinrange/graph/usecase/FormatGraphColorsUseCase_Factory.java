package com.meldalio.cgm.feature.timeinrange.graph.usecase;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Every get() builds a new FormatGraphColorsUseCase from the resource provider value fetched at
 * that call. create only stores the provider.
 */
public final class FormatGraphColorsUseCase_Factory implements d_2 {
  private final g_2 resourceProvider;

  private FormatGraphColorsUseCase_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FormatGraphColorsUseCase get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static FormatGraphColorsUseCase_Factory create(
      g_2 resourceProvider) {
    return new FormatGraphColorsUseCase_Factory(resourceProvider);
  }

  public static FormatGraphColorsUseCase newInstance(ResourceProvider resourceProvider) {
    return new FormatGraphColorsUseCase(resourceProvider);
  }
}
