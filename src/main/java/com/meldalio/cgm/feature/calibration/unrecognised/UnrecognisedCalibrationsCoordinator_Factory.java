/*
 * Produces UnrecognisedCalibrationsCoordinator objects from one CgmIntentProvider. get() fetches
 * it from the stored provider and passes it to newInstance, which calls the constructor. create is
 * the only way to build the factory, since its constructor is private.
 */
package com.meldalio.cgm.feature.calibration.unrecognised;

import com.meldalio.cgm.common.navigation.CgmIntentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnrecognisedCalibrationsCoordinator_Factory implements Factory {
  private final Provider intentProvider;

  private UnrecognisedCalibrationsCoordinator_Factory(Provider intentProvider) {
    this.intentProvider = intentProvider;
  }

  @Override
  public UnrecognisedCalibrationsCoordinator get() {
    // The provider is queried on every get(), not once at creation.
    return newInstance((CgmIntentProvider) intentProvider.get());
  }

  public static UnrecognisedCalibrationsCoordinator_Factory create(
      Provider intentProvider) {
    return new UnrecognisedCalibrationsCoordinator_Factory(intentProvider);
  }

  public static UnrecognisedCalibrationsCoordinator newInstance(CgmIntentProvider intentProvider) {
    return new UnrecognisedCalibrationsCoordinator(intentProvider);
  }
}
