/*
 * Produces FormatGraphColorsUseCase objects by resolving a ResourceProvider provider on each get()
 * call and handing the result to the use case constructor through newInstance; create is the
 * static entry for wiring.
 */
package com.meldalio.logbook.feature.timeinrange.graph.usecase;

import dagger.internal.Factory;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Provider;

public final class FormatGraphColorsUseCase_Factory implements Factory<FormatGraphColorsUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public FormatGraphColorsUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FormatGraphColorsUseCase get() {
    // newInstance is public and static, so callers already holding a ResourceProvider can build
    // the use case without a factory.
    return newInstance(resourceProvider.get());
  }

  public static FormatGraphColorsUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new FormatGraphColorsUseCase_Factory(resourceProvider);
  }

  public static FormatGraphColorsUseCase newInstance(ResourceProvider resourceProvider) {
    return new FormatGraphColorsUseCase(resourceProvider);
  }
}
