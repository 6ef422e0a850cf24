/*
 * Supplies PillConverter objects to Dagger, each constructed with a ResourceProvider taken from
 * the stored provider at call time.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PillConverter_Factory implements Factory<PillConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  private PillConverter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  @SuppressWarnings("deprecation")
  public PillConverter get() {
    // Returns a new PillConverter on every call; this factory caches nothing.
    return newInstance(resourceProvider.get());
  }

  public static PillConverter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new PillConverter_Factory(resourceProvider);
  }

  /**
   * The construction path used by get() and by callers that already hold a ResourceProvider.
   */
  public static PillConverter newInstance(ResourceProvider resourceProvider) {
    return new PillConverter(resourceProvider);
  }
}
