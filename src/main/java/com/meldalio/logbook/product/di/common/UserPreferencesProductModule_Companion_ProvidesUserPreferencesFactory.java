/*
 * Hands Dagger a UserPreferences built by UserPreferencesProductModule.Companion from a Context
 * that is read from its provider on each get() call, and fails with NullPointerException if the
 * module returns null.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class UserPreferencesProductModule_Companion_ProvidesUserPreferencesFactory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  private UserPreferencesProductModule_Companion_ProvidesUserPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    // The factory keeps nothing between calls, so each call builds through the module again with
    // the Context the provider gives at that time.
    return providesUserPreferences(contextProvider.get());
  }

  public static UserPreferencesProductModule_Companion_ProvidesUserPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new UserPreferencesProductModule_Companion_ProvidesUserPreferencesFactory(contextProvider);
  }

  public static UserPreferences providesUserPreferences(Context context) {
    UserPreferences preferences = UserPreferencesProductModule.Companion.providesUserPreferences(context);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
