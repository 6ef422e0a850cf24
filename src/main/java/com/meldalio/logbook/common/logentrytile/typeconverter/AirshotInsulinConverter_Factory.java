package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds AirshotInsulinConverter. Each get() reads a value from the held Provider and casts it to
 * ResourceProvider, which is the only type check here.
 */
public final class AirshotInsulinConverter_Factory implements Factory {
  private final Provider resourceProvider;

  private AirshotInsulinConverter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AirshotInsulinConverter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static AirshotInsulinConverter_Factory create(
      Provider resourceProvider) {
    return new AirshotInsulinConverter_Factory(resourceProvider);
  }

  public static AirshotInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new AirshotInsulinConverter(resourceProvider);
  }
}
