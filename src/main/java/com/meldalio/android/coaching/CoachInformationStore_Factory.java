/*
 * Produces CoachInformationStore objects backed by a SharedPreferences instance supplied through a
 * Provider.
 */
package com.meldalio.android.coaching;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachInformationStore_Factory implements Factory<CoachInformationStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CoachInformationStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CoachInformationStore get() {
    // A new store is built on each get(); if the provider returns the same SharedPreferences,
    // separate stores read and write the same preference data.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CoachInformationStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CoachInformationStore_Factory(sharedPreferencesProvider);
  }

  public static CoachInformationStore newInstance(SharedPreferences sharedPreferences) {
    return new CoachInformationStore(sharedPreferences);
  }
}
