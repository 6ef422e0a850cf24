package com.meldalio.logbook.integration.device.stateupdate;

import Ic.a_2;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import xc.d_2;

/**
 * Supplies NewDeviceAppService from a device store, a dispatcher provider and user preferences.
 */
public final class NewDeviceAppService_Factory implements d_2 {
  private final a_2 deviceStoreProvider;

  private final a_2 dispatcherProvider;

  private final a_2 userPreferencesProvider;

  public NewDeviceAppService_Factory(a_2 deviceStoreProvider,
      a_2 dispatcherProvider, a_2 userPreferencesProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Builds a new service on each call. The three providers are read left to right, in argument
   * order, before construction.
   */
  @Override
  public NewDeviceAppService get() {
    return newInstance((DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  public static NewDeviceAppService_Factory create(a_2 deviceStoreProvider,
      a_2 dispatcherProvider, a_2 userPreferencesProvider) {
    return new NewDeviceAppService_Factory(deviceStoreProvider, dispatcherProvider, userPreferencesProvider);
  }

  public static NewDeviceAppService newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcher, UserPreferences userPreferences) {
    return new NewDeviceAppService(deviceStore, dispatcher, userPreferences);
  }
}
