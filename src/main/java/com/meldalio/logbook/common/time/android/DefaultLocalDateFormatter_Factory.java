/*
 * Produces DefaultLocalDateFormatter instances in the Dagger Factory form. create wraps a Provider
 * of ResourceProvider, and each get takes a value from it and gives it to newInstance, which calls
 * the constructor.
 */
package com.meldalio.logbook.common.time.android;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultLocalDateFormatter_Factory implements Factory {
  private final Provider resourceProvider;

  private DefaultLocalDateFormatter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DefaultLocalDateFormatter get() {
    // A new formatter is built on every call, and the cast fails with ClassCastException if the
    // provider yields another type.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static DefaultLocalDateFormatter_Factory create(
      Provider resourceProvider) {
    return new DefaultLocalDateFormatter_Factory(resourceProvider);
  }

  public static DefaultLocalDateFormatter newInstance(ResourceProvider resourceProvider) {
    return new DefaultLocalDateFormatter(resourceProvider);
  }
}
