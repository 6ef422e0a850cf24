/*
 * Dagger factory that builds a NotificationPermissionContract from two dependencies: a
 * notification-settings intent factory provider and the alarm profile overview view model. create
 * stores the two providers once. Each later get() pulls one value from each provider, casts it to
 * its concrete type and passes both to newInstance, which only runs the constructor.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification;

import com.meldalio.cgm.common.settings.NotificationSettingsIntentFactoryProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPermissionContract_Factory implements Factory {
  private final Provider intentProvider;

  private final Provider viewModelProvider;

  private NotificationPermissionContract_Factory(
      Provider intentProvider,
      Provider viewModelProvider) {
    this.intentProvider = intentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The casts are needed because the fields are raw Providers, so a provider bound to another type
   * fails here with a ClassCastException.
   */
  @Override
  public NotificationPermissionContract get() {
    return newInstance((NotificationSettingsIntentFactoryProvider) intentProvider.get(),
        (AlarmProfileOverviewViewModel) viewModelProvider.get());
  }

  public static NotificationPermissionContract_Factory create(
      Provider intentProvider,
      Provider viewModelProvider) {
    return new NotificationPermissionContract_Factory(intentProvider, viewModelProvider);
  }

  public static NotificationPermissionContract newInstance(
      NotificationSettingsIntentFactoryProvider intent,
      AlarmProfileOverviewViewModel viewModel) {
    return new NotificationPermissionContract(intent, viewModel);
  }
}
