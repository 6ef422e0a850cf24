/*
 * Builds NewDeviceUserService from a DeviceStore, a DispatcherProvider and UserPreferences. get()
 * queries the three providers in that order, casts their values and hands them to newInstance(),
 * which constructs a new service on each call.
 */
package com.meldalio.logbook.integration.device.stateupdate;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewDeviceUserService_Factory implements Factory {
  private final Provider deviceStoreProvider;

  /**
   * Its get() result is cast to DispatcherProvider, so this field wraps one provider inside
   * another.
   */
  private final Provider dispatcherProvider;

  private final Provider userPreferencesProvider;

  private NewDeviceUserService_Factory(Provider deviceStoreProvider,
      Provider dispatcherProvider,
      Provider userPreferencesProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public NewDeviceUserService get() {
    return newInstance((DeviceStore) deviceStoreProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  /**
   * Public static counterpart of the private constructor. Arguments pass through unchanged and
   * unchecked, so a null provider surfaces only when get() runs.
   */
  public static NewDeviceUserService_Factory create(Provider deviceStoreProvider,
      Provider dispatcherProvider,
      Provider userPreferencesProvider) {
    return new NewDeviceUserService_Factory(deviceStoreProvider, dispatcherProvider, userPreferencesProvider);
  }

  public static NewDeviceUserService newInstance(DeviceStore deviceStore,
      DispatcherProvider dispatcherProvider, UserPreferences userPreferences) {
    return new NewDeviceUserService(deviceStore, dispatcherProvider, userPreferences);
  }
}
