/*
 * Creates CalibrationMessageViewProvider objects from a single ResourceProvider. create stores the
 * provider, and each get() fetches one ResourceProvider from it and hands it to newInstance, which
 * calls the constructor.
 */
package com.meldalio.cgm.feature.calibration.message;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalibrationMessageViewProvider_Factory implements Factory {
  private final Provider resourceProvider;

  private CalibrationMessageViewProvider_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CalibrationMessageViewProvider get() {
    // If the provider returns a value that is not a ResourceProvider, this cast throws
    // ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static CalibrationMessageViewProvider_Factory create(
      Provider resourceProvider) {
    return new CalibrationMessageViewProvider_Factory(resourceProvider);
  }

  public static CalibrationMessageViewProvider newInstance(ResourceProvider resourceProvider) {
    return new CalibrationMessageViewProvider(resourceProvider);
  }
}
