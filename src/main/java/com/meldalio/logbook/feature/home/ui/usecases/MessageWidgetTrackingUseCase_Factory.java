/*
 * Produces MessageWidgetTrackingUseCase objects on demand from a SharedPreferences provider.
 * create() and the constructor just keep the provider. Each get() reads it and builds a new use
 * case through newInstance(), the same path callers can use directly when they already hold a
 * SharedPreferences instance.
 */
package com.meldalio.logbook.feature.home.ui.usecases;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageWidgetTrackingUseCase_Factory implements Factory<MessageWidgetTrackingUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MessageWidgetTrackingUseCase_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MessageWidgetTrackingUseCase get() {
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
