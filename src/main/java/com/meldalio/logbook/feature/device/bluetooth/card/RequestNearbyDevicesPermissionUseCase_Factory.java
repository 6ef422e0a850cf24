/*
 * Builds RequestNearbyDevicesPermissionUseCase objects for Dagger from three providers captured at
 * construction. Each get call asks all three providers for a value and hands the results to
 * newInstance. The factory keeps no reference to the objects it builds, so every get call
 * constructs a separate use case.
 */
package com.meldalio.logbook.feature.device.bluetooth.card;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.bluetooth.RequiredBluetoothPermissions;
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestNearbyDevicesPermissionUseCase_Factory implements Factory<RequestNearbyDevicesPermissionUseCase> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider;

  private final Provider<DeviceSyncFeature> deviceSyncFeatureProvider;

  public RequestNearbyDevicesPermissionUseCase_Factory(Provider<MainNavigator> mainNavigatorProvider,
      Provider<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider,
      Provider<DeviceSyncFeature> deviceSyncFeatureProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.requiredBluetoothPermissionsProvider = requiredBluetoothPermissionsProvider;
    this.deviceSyncFeatureProvider = deviceSyncFeatureProvider;
  }

  @Override
  public RequestNearbyDevicesPermissionUseCase get() {
    // Provider values are passed in newInstance's parameter order: navigator, required Bluetooth
    // permissions, then device sync feature. Reordering either side would hand the wrong
    // dependency to the constructor wherever types allow it.
    return newInstance(mainNavigatorProvider.get(), requiredBluetoothPermissionsProvider.get(), deviceSyncFeatureProvider.get());
  }

  public static RequestNearbyDevicesPermissionUseCase_Factory create(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<RequiredBluetoothPermissions> requiredBluetoothPermissionsProvider,
      Provider<DeviceSyncFeature> deviceSyncFeatureProvider) {
    return new RequestNearbyDevicesPermissionUseCase_Factory(mainNavigatorProvider, requiredBluetoothPermissionsProvider, deviceSyncFeatureProvider);
  }

  /**
   * Builds the use case straight from already resolved dependencies, skipping the providers
   * entirely; get delegates here after resolving each provider.
   */
  public static RequestNearbyDevicesPermissionUseCase newInstance(MainNavigator mainNavigator,
      RequiredBluetoothPermissions requiredBluetoothPermissions,
      DeviceSyncFeature deviceSyncFeature) {
    return new RequestNearbyDevicesPermissionUseCase(mainNavigator, requiredBluetoothPermissions, deviceSyncFeature);
  }
}
