/*
 * Assembles TimezoneDialogSignaler from three dependencies: the connected glucometer store, the
 * TimezoneChangeReceiver and the TimezoneDialogDataStore. Each is held as a provider and read only
 * when get() runs. The values are then passed to newInstance in a fixed order that must match the
 * signaler constructor's parameter order. create() only stores the three providers, so no
 * dependency is built until get().
 */
package com.meldalio.logbook.timezonechange;

import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezoneDialogSignaler_Factory implements Factory<TimezoneDialogSignaler> {
  private final Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider;

  private final Provider<TimezoneChangeReceiver> timezoneChangeReceiverProvider;

  private final Provider<TimezoneDialogDataStore> timezoneDialogDataStoreProvider;

  public TimezoneDialogSignaler_Factory(
      Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider,
      Provider<TimezoneChangeReceiver> timezoneChangeReceiverProvider,
      Provider<TimezoneDialogDataStore> timezoneDialogDataStoreProvider) {
    this.connectedGlucometerStoreProvider = connectedGlucometerStoreProvider;
    this.timezoneChangeReceiverProvider = timezoneChangeReceiverProvider;
    this.timezoneDialogDataStoreProvider = timezoneDialogDataStoreProvider;
  }

  @Override
  public TimezoneDialogSignaler get() {
    // Java evaluates the arguments left to right, so the glucometer store provider is read first
    // and the data store provider last. Each call returns a new signaler.
    return newInstance(connectedGlucometerStoreProvider.get(), timezoneChangeReceiverProvider.get(), timezoneDialogDataStoreProvider.get());
  }

  public static TimezoneDialogSignaler_Factory create(
      Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider,
      Provider<TimezoneChangeReceiver> timezoneChangeReceiverProvider,
      Provider<TimezoneDialogDataStore> timezoneDialogDataStoreProvider) {
    return new TimezoneDialogSignaler_Factory(connectedGlucometerStoreProvider, timezoneChangeReceiverProvider, timezoneDialogDataStoreProvider);
  }

  /**
   * Skips the providers and calls the constructor with ready objects, keeping the same parameter
   * order as get().
   */
  public static TimezoneDialogSignaler newInstance(
      ConnectedGlucometerStore connectedGlucometerStore,
      TimezoneChangeReceiver timezoneChangeReceiver,
      TimezoneDialogDataStore timezoneDialogDataStore) {
    return new TimezoneDialogSignaler(connectedGlucometerStore, timezoneChangeReceiver, timezoneDialogDataStore);
  }
}
