/*
 * Supplies DefaultVoiceOfCustomerSurveyStore objects to Dagger. create wraps a SharedPreferences
 * provider, and each get call pulls preferences from it and passes them to newInstance, which
 * calls the store's constructor.
 */
package com.meldalio.logbook.common.pririmex.voc;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultVoiceOfCustomerSurveyStore_Factory implements Factory<DefaultVoiceOfCustomerSurveyStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private DefaultVoiceOfCustomerSurveyStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultVoiceOfCustomerSurveyStore get() {
    // No instance is kept here, so every get builds a fresh store; any reuse of one store has to
    // come from outside this factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DefaultVoiceOfCustomerSurveyStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DefaultVoiceOfCustomerSurveyStore_Factory(sharedPreferencesProvider);
  }

  public static DefaultVoiceOfCustomerSurveyStore newInstance(
      SharedPreferences sharedPreferences) {
    return new DefaultVoiceOfCustomerSurveyStore(sharedPreferences);
  }
}
