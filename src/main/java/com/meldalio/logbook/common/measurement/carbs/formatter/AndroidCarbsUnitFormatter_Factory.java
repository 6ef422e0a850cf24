/*
 * Produces AndroidCarbsUnitFormatter objects from a ResourceProvider taken from the stored
 * Provider at each get() and passed through newInstance() to the constructor; no formatter is
 * cached.
 */
package com.meldalio.logbook.common.measurement.carbs.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidCarbsUnitFormatter_Factory implements Factory {
  private final Provider resourceProvider;

  private AndroidCarbsUnitFormatter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static AndroidCarbsUnitFormatter_Factory create(
      Provider resourceProvider) {
    return new AndroidCarbsUnitFormatter_Factory(resourceProvider);
  }

  public static AndroidCarbsUnitFormatter newInstance(ResourceProvider resourceProvider) {
    return new AndroidCarbsUnitFormatter(resourceProvider);
  }

  @Override
  public AndroidCarbsUnitFormatter get() {
    // Casting the raw Provider's result throws ClassCastException if it is not a ResourceProvider.
    return newInstance((ResourceProvider) resourceProvider.get());
  }
}
