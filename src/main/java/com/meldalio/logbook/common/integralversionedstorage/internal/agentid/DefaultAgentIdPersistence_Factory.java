/*
 * Builds DefaultAgentIdPersistence objects for Dagger: get() pulls a SharedPreferences from the
 * held provider and passes it to newInstance, which calls the constructor, so every get() yields a
 * new instance.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal.agentid;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAgentIdPersistence_Factory implements Factory {
  private final Provider sharedPreferencesProvider;

  private DefaultAgentIdPersistence_Factory(
      Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultAgentIdPersistence get() {
    // The provider is raw, so its Object result has to be cast; a provider bound to another type
    // fails here with ClassCastException.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static DefaultAgentIdPersistence_Factory create(
      Provider sharedPreferencesProvider) {
    return new DefaultAgentIdPersistence_Factory(sharedPreferencesProvider);
  }

  public static DefaultAgentIdPersistence newInstance(SharedPreferences sharedPreferences) {
    return new DefaultAgentIdPersistence(sharedPreferences);
  }
}
