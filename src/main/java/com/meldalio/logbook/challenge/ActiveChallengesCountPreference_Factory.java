/*
 * Dagger factory that builds an ActiveChallengesCountPreference around a SharedPreferences. It
 * holds only a provider: get() asks it for a SharedPreferences on each call and passes the result
 * to newInstance, which callers can also use directly with a value they already have.
 */
package com.meldalio.logbook.challenge;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveChallengesCountPreference_Factory implements Factory<ActiveChallengesCountPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActiveChallengesCountPreference_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ActiveChallengesCountPreference get() {
    // Nothing is cached here, so every call constructs a new preference object around whatever the
    // provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ActiveChallengesCountPreference_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActiveChallengesCountPreference_Factory(sharedPreferencesProvider);
  }

  public static ActiveChallengesCountPreference newInstance(SharedPreferences sharedPreferences) {
    return new ActiveChallengesCountPreference(sharedPreferences);
  }
}
