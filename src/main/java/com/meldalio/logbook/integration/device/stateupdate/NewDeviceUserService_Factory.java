package com.meldalio.logbook.integration.device.stateupdate;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new NewDeviceUserService on every get(). The three providers are resolved only then,
 * not at create().
 */
public final class NewDeviceUserService_Factory implements d_2 {
  private final g_2 deviceStoreProvider;

  private final g_2 dispatcherProvider;

  private final g_2 userPreferencesProvider;

  private NewDeviceUserService_Factory(g_2 deviceStoreProvider,
      g_2 dispatcherProvider,
      g_2 userPreferencesProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public NewDeviceUserService get() {
    // The casts fail with ClassCastException at this call if a provider is bound to another type.
    // The order must match the constructor: store, dispatcher, preferences.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  public static NewDeviceUserService_Factory create(g_2 deviceStoreProvider,
      g_2 dispatcherProvider,
      g_2 userPreferencesProvider) {
    return new NewDeviceUserService_Factory(deviceStoreProvider, dispatcherProvider, userPreferencesProvider);
  }

  public static NewDeviceUserService newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, UserPreferences userPreferences) {
    return new NewDeviceUserService(deviceStore, dispatcherProvider, userPreferences);
  }
}
