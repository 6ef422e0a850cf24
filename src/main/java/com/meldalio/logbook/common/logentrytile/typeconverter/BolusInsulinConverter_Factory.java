/*
 * Supplies BolusInsulinConverter instances: create stores the Provider, get() hands its cast value
 * to newInstance, and only newInstance calls the constructor, so both paths build the converter
 * the same way.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds BolusInsulinConverter. Each get() reads from the held Provider again and casts the result to
 * ResourceProvider.
 */
public final class BolusInsulinConverter_Factory implements Factory {
  private final Provider resourceProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private BolusInsulinConverter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BolusInsulinConverter get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static BolusInsulinConverter_Factory create(
      Provider resourceProvider) {
    return new BolusInsulinConverter_Factory(resourceProvider);
  }

  public static BolusInsulinConverter newInstance(ResourceProvider resourceProvider) {
    return new BolusInsulinConverter(resourceProvider);
  }
}
