/*
 * Builds MessageWidgetTrackingUseCase objects from SharedPreferences supplied by a provider.
 * create wraps the provider, get resolves it on each call, and newInstance hands the preferences
 * to the use case constructor.
 */
package com.meldalio.logbook.features.home.ui.usecases;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageWidgetTrackingUseCase_Factory implements Factory<MessageWidgetTrackingUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MessageWidgetTrackingUseCase_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MessageWidgetTrackingUseCase get() {
    // Nothing is cached here, so two get calls give two use case objects. Both may still share one
    // preferences object if the provider returns the same one.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MessageWidgetTrackingUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MessageWidgetTrackingUseCase_Factory(sharedPreferencesProvider);
  }

  public static MessageWidgetTrackingUseCase newInstance(SharedPreferences sharedPreferences) {
    return new MessageWidgetTrackingUseCase(sharedPreferences);
  }
}
