/*
 * Builds a DefaultGmiUnitFormatter from the ResourceProvider that the held Provider yields. Every
 * get call builds a new formatter and asks the Provider again.
 */
package com.meldalio.logbook.common.gmi;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGmiUnitFormatter_Factory implements Factory<DefaultGmiUnitFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public DefaultGmiUnitFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultGmiUnitFormatter get() {
    return newInstance(resourceProvider.get());
  }

  public static DefaultGmiUnitFormatter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DefaultGmiUnitFormatter_Factory(resourceProvider);
  }

  /**
   * Usable without a Provider when a ResourceProvider is already at hand; the constructor is
   * called with it as given.
   */
  public static DefaultGmiUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new DefaultGmiUnitFormatter(resourceProvider);
  }
}
