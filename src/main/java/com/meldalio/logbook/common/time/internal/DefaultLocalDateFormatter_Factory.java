/*
 * Supplies DefaultLocalDateFormatter objects for injection from a single ResourceProvider
 * provider, resolving it on each get() call and passing the value to the formatter's constructor.
 */
package com.meldalio.logbook.common.time.internal;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLocalDateFormatter_Factory implements Factory<DefaultLocalDateFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public DefaultLocalDateFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * The provider is asked again on every call, so each call builds a new formatter through
   * newInstance.
   */
  @Override
  public DefaultLocalDateFormatter get() {
    return newInstance(resourceProvider.get());
  }

  public static DefaultLocalDateFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DefaultLocalDateFormatter_Factory(resourceProvider);
  }

  public static DefaultLocalDateFormatter newInstance(ResourceProvider resourceProvider) {
    return new DefaultLocalDateFormatter(resourceProvider);
  }
}
