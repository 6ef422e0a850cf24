/*
 * Takes one Context provider at create, reads it on every get and passes the Context to the
 * companion method, whose result is checked for null before it is returned.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the SharedPreferences for voice-of-customer data through PririmexModule.Companion.
 * Only the Context comes from a provider.
 */
public final class PririmexModule_Companion_ProvidesVoiceOfCustomerSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The only dependency. It is queried anew on every get, so the Context used follows whatever
   * this provider yields.
   */
  private final Provider<Context> contextProvider;

  private PririmexModule_Companion_ProvidesVoiceOfCustomerSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call goes through the static method, so it gets the same null check as a direct caller.
    return providesVoiceOfCustomerSharedPreferences(contextProvider.get());
  }

  public static PririmexModule_Companion_ProvidesVoiceOfCustomerSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PririmexModule_Companion_ProvidesVoiceOfCustomerSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesVoiceOfCustomerSharedPreferences(Context context) {
    SharedPreferences preferences = PririmexModule.Companion.providesVoiceOfCustomerSharedPreferences(context);
    // Throws NullPointerException if the companion returns null, so no null preferences reach
    // injection.
    Preconditions.checkNotNull(preferences);
    return preferences;
  }
}
