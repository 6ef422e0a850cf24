/*
 * Builds FormatGraphColorsUseCase for Dagger around a ResourceProvider, resolving the provider on
 * each get so every use case is a new object.
 */
package com.meldalio.cgm.feature.timeinrange.graph.usecase;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatGraphColorsUseCase_Factory implements Factory {
  private final Provider resourceProvider;

  private FormatGraphColorsUseCase_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FormatGraphColorsUseCase get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called.
   */
  public static FormatGraphColorsUseCase_Factory create(
      Provider resourceProvider) {
    return new FormatGraphColorsUseCase_Factory(resourceProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static FormatGraphColorsUseCase newInstance(ResourceProvider resourceProvider) {
    return new FormatGraphColorsUseCase(resourceProvider);
  }
}
