package com.meldalio.android.coaching;

import Ic.a_2;

import com.meldalio.logbook.common.coach.CoachStore;

import xc.d_2;

/**
 * Every get() creates a new CoachAvailability and asks the CoachStore provider again. No instance
 * is kept between calls.
 */
public final class CoachAvailability_Factory implements d_2<CoachAvailability> {
  private final a_2<CoachStore> coachStoreProvider;

  public CoachAvailability_Factory(a_2<CoachStore> coachStoreProvider) {
    this.coachStoreProvider = coachStoreProvider;
  }

  @Override
  public CoachAvailability get() {
    return newInstance(coachStoreProvider.get());
  }

  public static CoachAvailability_Factory create(
      a_2<CoachStore> coachStoreProvider) {
    return new CoachAvailability_Factory(coachStoreProvider);
  }

  /**
   * Builds the object directly, bypassing the provider field.
   */
  public static CoachAvailability newInstance(CoachStore coachStore) {
    return new CoachAvailability(coachStore);
  }
}
