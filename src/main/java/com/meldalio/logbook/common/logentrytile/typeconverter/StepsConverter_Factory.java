package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds StepsConverter. get() reads a ResourceProvider from the held Provider on every call instead of
 * keeping one.
 */
public final class StepsConverter_Factory implements Factory {
  private final Provider resourceProvider;

  private StepsConverter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StepsConverter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static StepsConverter_Factory create(Provider resourceProvider) {
    return new StepsConverter_Factory(resourceProvider);
  }

  public static StepsConverter newInstance(ResourceProvider resourceProvider) {
    return new StepsConverter(resourceProvider);
  }
}
