package com.meldalio.android.coaching;

import Ic.a_2;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.coach.CoachStore;
import com.meldalio.time.core.CurrentTimeProvider;

import xc.d_2;

/**
 * Every get() builds a new TeaserInboundCoachService. All four dependencies, including
 * SharedPreferences and the time source, are resolved again on each call.
 */
public final class TeaserInboundCoachService_Factory implements d_2<TeaserInboundCoachService> {
  private final a_2<CoachStore> coachStoreProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  private final a_2<LocalMessageStringProvider> localMessageStringProvider;

  private final a_2<CurrentTimeProvider> currentTimeProvider;

  public TeaserInboundCoachService_Factory(a_2<CoachStore> coachStoreProvider,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<LocalMessageStringProvider> localMessageStringProvider,
      a_2<CurrentTimeProvider> currentTimeProvider) {
    this.coachStoreProvider = coachStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localMessageStringProvider = localMessageStringProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public TeaserInboundCoachService get() {
    // Resolution follows constructor order: store, preferences, strings, time.
    return newInstance(
        coachStoreProvider.get(), sharedPreferencesProvider.get(), localMessageStringProvider.get(), currentTimeProvider.get());
  }

  public static TeaserInboundCoachService_Factory create(
      a_2<CoachStore> coachStoreProvider,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<LocalMessageStringProvider> localMessageStringProvider,
      a_2<CurrentTimeProvider> currentTimeProvider) {
    return new TeaserInboundCoachService_Factory(coachStoreProvider, sharedPreferencesProvider, localMessageStringProvider, currentTimeProvider);
  }

  /**
   * Builds the service directly. The caller chooses the SharedPreferences and CurrentTimeProvider,
   * so a fixed clock can be injected here.
   */
  public static TeaserInboundCoachService newInstance(CoachStore coachStore,
      SharedPreferences sharedPreferences,
      LocalMessageStringProvider localMessageStringProvider,
      CurrentTimeProvider currentTimeProvider) {
    return new TeaserInboundCoachService(coachStore, sharedPreferences, localMessageStringProvider, currentTimeProvider);
  }
}
