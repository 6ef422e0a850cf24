/*
 * Wires NewDeviceAppService to its device store, coroutine dispatcher provider and user
 * preferences. The three providers are stored but not read until get, which reads each one, casts
 * it and calls newInstance, which in turn calls the service constructor. newInstance on its own
 * serves callers that already hold the three values.
 */
package com.meldalio.logbook.integration.device.stateupdate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

public final class NewDeviceAppService_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider dispatcherProvider;

  private final Provider userPreferencesProvider;

  public NewDeviceAppService_Factory(Provider deviceStoreProvider,
      Provider dispatcherProvider, Provider userPreferencesProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Each call builds a fresh service, and the three casts throw ClassCastException if a provider
   * yields an object of another type.
   */
  @Override
  public NewDeviceAppService get() {
    return newInstance((DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  public static NewDeviceAppService_Factory create(Provider deviceStoreProvider,
      Provider dispatcherProvider, Provider userPreferencesProvider) {
    return new NewDeviceAppService_Factory(deviceStoreProvider, dispatcherProvider, userPreferencesProvider);
  }

  public static NewDeviceAppService newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcher, UserPreferences userPreferences) {
    return new NewDeviceAppService(deviceStore, dispatcher, userPreferences);
  }
}
