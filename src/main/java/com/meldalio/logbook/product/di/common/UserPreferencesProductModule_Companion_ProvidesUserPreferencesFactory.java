package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies UserPreferences built from an Android Context by
 * UserPreferencesProductModule.Companion.
 */
public final class UserPreferencesProductModule_Companion_ProvidesUserPreferencesFactory implements d_2<UserPreferences> {
  private final g_2<Context> contextProvider;

  private UserPreferencesProductModule_Companion_ProvidesUserPreferencesFactory(
      g_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    // No result is kept here, so each call reads the context provider again and asks the module
    // again.
    return providesUserPreferences(contextProvider.get());
  }

  public static UserPreferencesProductModule_Companion_ProvidesUserPreferencesFactory create(
      g_2<Context> contextProvider) {
    return new UserPreferencesProductModule_Companion_ProvidesUserPreferencesFactory(contextProvider);
  }

  public static UserPreferences providesUserPreferences(Context context) {
    UserPreferences preferences = UserPreferencesProductModule.Companion.providesUserPreferences(context);
    b_2.j(preferences);
    return preferences;
  }
}
