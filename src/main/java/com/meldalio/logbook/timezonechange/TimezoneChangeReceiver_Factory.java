/*
 * Builds TimezoneChangeReceiver objects for Dagger from two providers, one for the current time
 * and one for the timezone dialog data store. get() reads both providers and passes the values to
 * newInstance, so every get() call constructs a new receiver. create() does the same as the
 * constructor and only stores the providers.
 */
package com.meldalio.logbook.timezonechange;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezoneChangeReceiver_Factory implements Factory<TimezoneChangeReceiver> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<TimezoneDialogDataStore> timezoneDialogDataStoreProvider;

  public TimezoneChangeReceiver_Factory(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<TimezoneDialogDataStore> timezoneDialogDataStoreProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.timezoneDialogDataStoreProvider = timezoneDialogDataStoreProvider;
  }

  @Override
  public TimezoneChangeReceiver get() {
    // Both providers are asked again on each call, so the receiver gets whatever instances they
    // return at that moment.
    return newInstance(currentTimeProvider.get(), timezoneDialogDataStoreProvider.get());
  }

  public static TimezoneChangeReceiver_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<TimezoneDialogDataStore> timezoneDialogDataStoreProvider) {
    return new TimezoneChangeReceiver_Factory(currentTimeProvider, timezoneDialogDataStoreProvider);
  }

  /**
   * Calls the constructor directly without the providers, for callers that already hold both
   * dependencies.
   */
  public static TimezoneChangeReceiver newInstance(CurrentTimeProvider currentTimeProvider,
      TimezoneDialogDataStore timezoneDialogDataStore) {
    return new TimezoneChangeReceiver(currentTimeProvider, timezoneDialogDataStore);
  }
}
