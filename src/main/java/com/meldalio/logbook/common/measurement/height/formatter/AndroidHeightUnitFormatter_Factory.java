/*
 * Creates AndroidHeightUnitFormatter objects for Dagger from a ResourceProvider provider held by
 * the factory. The constructor is private, so create is how the factory is made; get resolves a
 * ResourceProvider and passes it to newInstance.
 */
package com.meldalio.logbook.common.measurement.height.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidHeightUnitFormatter_Factory implements Factory<AndroidHeightUnitFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private AndroidHeightUnitFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AndroidHeightUnitFormatter get() {
    // The ResourceProvider is looked up on every call and never cached here. Only the provider
    // itself is stored.
    return newInstance(resourceProvider.get());
  }

  public static AndroidHeightUnitFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AndroidHeightUnitFormatter_Factory(resourceProvider);
  }

  /**
   * Builds the formatter directly when a ResourceProvider is already at hand.
   */
  public static AndroidHeightUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new AndroidHeightUnitFormatter(resourceProvider);
  }
}
