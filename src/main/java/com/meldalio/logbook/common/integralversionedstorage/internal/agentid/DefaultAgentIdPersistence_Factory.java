package com.meldalio.logbook.common.integralversionedstorage.internal.agentid;

import android.content.SharedPreferences;

import zt.d_2;
import zt.g_2;

public final class DefaultAgentIdPersistence_Factory implements d_2 {
  private final g_2 sharedPreferencesProvider;

  private DefaultAgentIdPersistence_Factory(
      g_2 sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultAgentIdPersistence get() {
    // The held value is cast to SharedPreferences on each get(). A value of a different type
    // throws here, not when the factory is created.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static DefaultAgentIdPersistence_Factory create(
      g_2 sharedPreferencesProvider) {
    return new DefaultAgentIdPersistence_Factory(sharedPreferencesProvider);
  }

  public static DefaultAgentIdPersistence newInstance(SharedPreferences sharedPreferences) {
    return new DefaultAgentIdPersistence(sharedPreferences);
  }
}
