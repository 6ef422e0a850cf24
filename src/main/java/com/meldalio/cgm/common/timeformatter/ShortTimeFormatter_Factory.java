/*
 * Dagger factory for ShortTimeFormatter, built the same way as the other single-dependency
 * factories. create() captures the ResourceProvider provider once, and each get() resolves it
 * again and builds a new formatter through newInstance().
 */
package com.meldalio.cgm.common.timeformatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortTimeFormatter_Factory implements Factory<ShortTimeFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  private ShortTimeFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static ShortTimeFormatter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ShortTimeFormatter_Factory(resourceProvider);
  }

  public static ShortTimeFormatter newInstance(ResourceProvider resourceProvider) {
    return new ShortTimeFormatter(resourceProvider);
  }

  @Override
  public ShortTimeFormatter get() {
    return newInstance(resourceProvider.get());
  }
}
