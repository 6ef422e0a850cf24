package com.meldalio.cgm.feature.calibration.unrecognised;

import com.meldalio.cgm.common.navigation.CgmIntentProvider;

import zt.d_2;
import zt.g_2;

/**
 * Makes a new UnrecognisedCalibrationsCoordinator on each get(), passing whatever the intent
 * provider returns at that moment. Nothing is cached.
 */
public final class UnrecognisedCalibrationsCoordinator_Factory implements d_2 {
  private final g_2 intentProvider;

  private UnrecognisedCalibrationsCoordinator_Factory(g_2 intentProvider) {
    this.intentProvider = intentProvider;
  }

  @Override
  public UnrecognisedCalibrationsCoordinator get() {
    return newInstance((CgmIntentProvider) intentProvider.get());
  }

  public static UnrecognisedCalibrationsCoordinator_Factory create(
      g_2 intentProvider) {
    return new UnrecognisedCalibrationsCoordinator_Factory(intentProvider);
  }

  public static UnrecognisedCalibrationsCoordinator newInstance(CgmIntentProvider intentProvider) {
    return new UnrecognisedCalibrationsCoordinator(intentProvider);
  }
}
