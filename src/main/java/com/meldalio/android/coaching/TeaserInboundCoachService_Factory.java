/*
 * Dagger factory that builds a TeaserInboundCoachService from a CoachStore, Android
 * SharedPreferences, a LocalMessageStringProvider and a CurrentTimeProvider. Unlike the pro
 * service factories it takes no DAO and no DispatcherProvider.
 */
package com.meldalio.android.coaching;

import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.coach.CoachStore;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

public final class TeaserInboundCoachService_Factory implements Factory<TeaserInboundCoachService> {
  private final Provider<CoachStore> coachStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Holds a Provider whose type is itself named a provider; calling get() on this field yields the
   * LocalMessageStringProvider object, which is what the service receives.
   */
  private final Provider<LocalMessageStringProvider> localMessageStringProvider;

  /**
   * Same pattern as above: get() yields the CurrentTimeProvider instance, not a time value.
   */
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  public TeaserInboundCoachService_Factory(Provider<CoachStore> coachStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalMessageStringProvider> localMessageStringProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.coachStoreProvider = coachStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localMessageStringProvider = localMessageStringProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  /**
   * Resolves all four providers per call, so the SharedPreferences handed over is whatever
   * sharedPreferencesProvider returns at that moment.
   */
  @Override
  public TeaserInboundCoachService get() {
    return newInstance(
        coachStoreProvider.get(), sharedPreferencesProvider.get(), localMessageStringProvider.get(), currentTimeProvider.get());
  }

  public static TeaserInboundCoachService_Factory create(
      Provider<CoachStore> coachStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalMessageStringProvider> localMessageStringProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new TeaserInboundCoachService_Factory(coachStoreProvider, sharedPreferencesProvider, localMessageStringProvider, currentTimeProvider);
  }

  /**
   * Parameter order matches the service constructor; all four types differ.
   */
  public static TeaserInboundCoachService newInstance(CoachStore coachStore,
      SharedPreferences sharedPreferences,
      LocalMessageStringProvider localMessageStringProvider,
      CurrentTimeProvider currentTimeProvider) {
    return new TeaserInboundCoachService(coachStore, sharedPreferences, localMessageStringProvider, currentTimeProvider);
  }
}
