/*
 * Creates TimezoneDialogDisplayer objects for Dagger, each wrapping the TimezoneDialogDataStore
 * that the held provider returns. Nothing is built until get(), which reads the provider and
 * passes the store to newInstance.
 */
package com.meldalio.logbook.timezonechange;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezoneDialogDisplayer_Factory implements Factory<TimezoneDialogDisplayer> {
  private final Provider<TimezoneDialogDataStore> timezoneDialogDataStoreProvider;

  public TimezoneDialogDisplayer_Factory(
      Provider<TimezoneDialogDataStore> timezoneDialogDataStoreProvider) {
    this.timezoneDialogDataStoreProvider = timezoneDialogDataStoreProvider;
  }

  @Override
  public TimezoneDialogDisplayer get() {
    // Every call builds a new displayer, even if the provider hands back the same store each time.
    return newInstance(timezoneDialogDataStoreProvider.get());
  }

  public static TimezoneDialogDisplayer_Factory create(
      Provider<TimezoneDialogDataStore> timezoneDialogDataStoreProvider) {
    return new TimezoneDialogDisplayer_Factory(timezoneDialogDataStoreProvider);
  }

  public static TimezoneDialogDisplayer newInstance(
      TimezoneDialogDataStore timezoneDialogDataStore) {
    return new TimezoneDialogDisplayer(timezoneDialogDataStore);
  }
}
