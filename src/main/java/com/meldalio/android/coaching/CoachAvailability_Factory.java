/*
 * Dagger factory that builds a CoachAvailability around the CoachStore supplied by its single
 * Provider.
 */
package com.meldalio.android.coaching;

import dagger.internal.Provider;

import com.meldalio.logbook.common.coach.CoachStore;

import dagger.internal.Factory;

public final class CoachAvailability_Factory implements Factory<CoachAvailability> {
  private final Provider<CoachStore> coachStoreProvider;

  public CoachAvailability_Factory(Provider<CoachStore> coachStoreProvider) {
    this.coachStoreProvider = coachStoreProvider;
  }

  /**
   * Calls the store provider on every call and constructs a separate CoachAvailability each time.
   */
  @Override
  public CoachAvailability get() {
    return newInstance(coachStoreProvider.get());
  }

  public static CoachAvailability_Factory create(
      Provider<CoachStore> coachStoreProvider) {
    return new CoachAvailability_Factory(coachStoreProvider);
  }

  /**
   * Static path for building one directly from a CoachStore, with no Provider involved.
   */
  public static CoachAvailability newInstance(CoachStore coachStore) {
    return new CoachAvailability(coachStore);
  }
}
