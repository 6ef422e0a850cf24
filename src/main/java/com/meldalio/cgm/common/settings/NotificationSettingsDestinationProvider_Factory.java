/*
 * Builds NotificationSettingsDestinationProvider objects for Dagger, which supplies their single
 * dependency through a provider. create() wraps that provider in a factory, and newInstance()
 * calls the constructor with a dependency that has already been resolved. get() joins the two, so
 * each call builds a new destination provider from whatever the dependency provider returns at
 * that moment.
 */
package com.meldalio.cgm.common.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationSettingsDestinationProvider_Factory implements Factory<NotificationSettingsDestinationProvider> {
  private final Provider<NotificationSettingsIntentFactoryProvider> notificationSettingsIntentFactoryProvider;

  private NotificationSettingsDestinationProvider_Factory(
      Provider<NotificationSettingsIntentFactoryProvider> notificationSettingsIntentFactoryProvider) {
    this.notificationSettingsIntentFactoryProvider = notificationSettingsIntentFactoryProvider;
  }

  public static NotificationSettingsDestinationProvider_Factory create(
      Provider<NotificationSettingsIntentFactoryProvider> notificationSettingsIntentFactoryProvider) {
    return new NotificationSettingsDestinationProvider_Factory(notificationSettingsIntentFactoryProvider);
  }

  public static NotificationSettingsDestinationProvider newInstance(
      NotificationSettingsIntentFactoryProvider notificationSettingsIntentFactoryProvider) {
    return new NotificationSettingsDestinationProvider(notificationSettingsIntentFactoryProvider);
  }

  @Override
  public NotificationSettingsDestinationProvider get() {
    // The dependency is resolved here at every call rather than once in the constructor, so the
    // factory never keeps a stale instance of its own.
    return newInstance(notificationSettingsIntentFactoryProvider.get());
  }
}
